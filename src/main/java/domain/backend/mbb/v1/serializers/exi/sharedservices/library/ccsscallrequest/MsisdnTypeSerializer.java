/*
 * Writes an MSISDN value as one element that has a required msisdnType attribute and required text
 * content. The element takes its namespace and name from the caller's context. The attribute is
 * placed in the fixed ccssCallRequest namespace. Each part is checked through the model's
 * has-methods before it is written, and a missing part stops serialization with a
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MsisdnTypeSerializer implements IModelSerializer {
	
	/**
	 * Holds the model from the latest serialize call and is overwritten on every call, so one
	 * instance should not serve two calls running at the same time.
	 */
	private MsisdnType model = null;
	
	/**
	 * Serialize the Java POJO into XML Node
	 * @param serializationContext a preconfigured context
	 * @return null
	 * @throws SerializerException if anything goes wrong
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Extract context
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (MsisdnType) context.model;
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		
		// Namespace context for current model object
		final String currentNamespace = "http://www.vendor.example/mbb/ccssCallRequest";
		final String currentNamespacePrefix = "ccssCallRequest";
		
		// Namespace context for subtypes (sub serializers)
		final String nextNamespace = currentNamespace;
		final String nextNamespacePrefix = currentNamespacePrefix;
		final ExiSerializationContext nextContext = new ExiSerializationContext(writer, null, nextNamespacePrefix, nextNamespace, context.name);
		
		try {
			writer.writeStartElement(namespace, context.name);
			if (!model.hasMsisdnType())
				throw new SerializerException("Missing required Element msisdnType");
			// The attribute's value is supplied by the write call that follows, so the two calls
			// must stay together and come before the text content.
			writer.writeAttribute(nextNamespace, "msisdnType");
			writer.write(model.getMsisdnType());
			if (!model.hasPrimitiveTypeValue())
				throw new SerializerException("Empty TEXT Node in required Element msisdnType");
			// The text content goes after the attribute. The element gets no child elements.
			writer.write(model.getPrimitiveTypeValue());
			writer.writeEndElement();
		}
		catch(IOException ex) {
			Log.e(getClass().getName(), "I/O error while writting an element", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		// Return
		return null;
	}
}

/*
 * Writes a confidence element with an optional precision attribute and a required trueness child
 * element. The attribute is written first, because a streaming writer takes attributes only while
 * the start element is still open, before any child content. The child is handed to
 * TruenessSerializer through a context set to the commonTypes namespace. A missing trueness stops
 * serialization with SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.AggregatedConfidence;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class AggregatedConfidenceSerializer implements IModelSerializer {
	
	/**
	 * Holds the model of the latest serialize call. It is replaced on each call and is not cleared
	 * afterwards.
	 */
	private AggregatedConfidence model = null;
	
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
		model = (AggregatedConfidence) context.model;
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		
		// Namespace context for current model object
		final String currentNamespace = "http://www.vendor.example/mbb/commonTypes";
		final String currentNamespacePrefix = "commonTypes";
		
		// Namespace context for subtypes (sub serializers)
		final String nextNamespace = currentNamespace;
		final String nextNamespacePrefix = currentNamespacePrefix;
		final ExiSerializationContext nextContext = new ExiSerializationContext(writer, null, nextNamespacePrefix, nextNamespace, context.name);
		
		try {
			writer.writeStartElement(namespace, context.name);
			if (model.hasPrecision()) {
				// The precision value is turned into text with String.valueOf and supplied by the
				// write right after writeAttribute. When hasPrecision() is false, no attribute is
				// written.
				writer.writeAttribute(nextNamespace, "precision");
				writer.write(String.valueOf(model.getPrecision()));
			}
			if (!model.hasTrueness())
				throw new SerializerException("Missing required Element trueness");
			IModelSerializer serializer = null;
			// The trueness child element is placed in the commonTypes namespace that nextContext
			// carries, not in the caller's namespace.
			serializer = new domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.TruenessSerializer();
			nextContext.model = model.getTrueness();
			nextContext.name = "trueness";
			serializer.serialize(nextContext);
			// Closes the confidence element after the child has been written, so trueness nests
			// inside it.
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

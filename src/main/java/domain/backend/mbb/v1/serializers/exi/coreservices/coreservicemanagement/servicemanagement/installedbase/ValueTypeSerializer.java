package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ValueType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for valueType
 */
public class ValueTypeSerializer implements IModelSerializer {

	/**
	 * valueType Model Object from which to serialize
	 */
	private ValueType model = null;

	/**
	 * Writes the element named by the caller in the caller's namespace, with its name as an
	 * attribute and the primitive value as its text. Always returns null, since output goes
	 * straight to the shared writer.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//Cast to Exi serialization context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		// The cast throws ClassCastException if the caller put a different model type in the
		// context.
		model = (ValueType)context.model;
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement",
				currentNamespacePrefix = "sm";

		// create new context
		ExiSerializationContext nextContext = new ExiSerializationContext(
						context.writer,
						null, //next context doesn't have a model to process
						currentNamespacePrefix, //set the NS prefix
						currentNamespace, //set the NS
						context.name);
		
		Writer writer = context.writer;
		String namespace = context.namespace; //obtain NS before launcing processes that can change it
		String nextNamespace = nextContext.namespace; //obtain NS before launcing processes that can change it

		try {
			writer.writeStartElement(namespace, context.name);

			//element: name
			if (model.hasName()) {
				// The name goes out as an attribute, so it has to be written before any text
				// content of this element.
				writer.writeAttribute(nextNamespace, "name");
				writer.write(model.getName());
			} else {
				throw new SerializerException("Missing required Element name");
			}

			//element: valueType (TEXT node, will process in simple value)
			if (model.hasPrimitiveTypeValue()) {
				// The text comes after the attribute because attributes must all be written before
				// content. A missing value fails the whole element rather than writing it empty.
				writer.write(model.getPrimitiveTypeValue()); //TEXT Nodes don't use start and end element, text is written directly inside tag
			} else {
				throw new SerializerException("Empty TEXT Node in required Element valueType");
			}
	
			writer.writeEndElement();
		} catch (IOException e) {
			// an I/O error occurred - log and report
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			// Both library failures are rethrown as SerializerException so callers handle a single
			// exception type.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			// an EXI error occurred - log and report
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}

package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VkmsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for vkmsType
 */
public class VkmsTypeSerializer implements IModelSerializer {

	/**
	 * vkmsType Model Object from which to serialize
	 */
	private VkmsType model = null;

	/**
	 * Writes one required boolean child. A model without it raises SerializerException after the
	 * outer start element has already been written.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//Cast to Exi serialization context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (VkmsType)context.model;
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

			//element: updateOfAsymmetricKeysOnly
			if (model.hasUpdateOfAsymmetricKeysOnly()) {
				// The child is qualified with the sm namespace, not the caller's namespace.
				writer.writeStartElement(nextNamespace, "updateOfAsymmetricKeysOnly");
				// The boolean is written as the text "true" or "false".
				writer.write(String.valueOf(new Boolean(model.getUpdateOfAsymmetricKeysOnly())));
				writer.writeEndElement();
			} else {
				// The exception is thrown inside the try but is not an IOException or
				// EFXException, so it passes through unlogged.
				throw new SerializerException("Missing required Element updateOfAsymmetricKeysOnly");
			}
	
			writer.writeEndElement();
		} catch (IOException e) {
			// an I/O error occurred - log and report
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			// an EXI error occurred - log and report
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}

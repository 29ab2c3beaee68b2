/*
 * Writes an ownerVerification entry as an empty element. It opens and at once closes a tag in the
 * caller's namespace under the caller's name, and reads nothing from the model.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.OwnerVerificationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Model serializer class for ownerVerificationType
 * @see OwnerVerificationType
 */
public class OwnerVerificationTypeSerializer implements IModelSerializer {
	
	private OwnerVerificationType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context	= (ExiSerializationContext)serializationContext;
		
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		String currentNamespacePrefix = "sm";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement",context.name);

		Writer writer = context.writer;
		String	namespace			= context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			// Start and end are written back to back, so the element has no attributes, text or
			// children. The context's model is never cast here, so its type is not checked.
			writer.writeStartElement(namespace, context.name);
			writer.writeEndElement();
		} catch (IOException e) {
			// I/O and encoder errors are logged under this class name and wrapped in
			// SerializerException, keeping the cause.
			Log.e( getClass().getName(), "I/O error while writting an element", e );
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e( getClass().getName(), "EXI encoder error", e );
			throw new SerializerException(e.getMessage(), e);
		}
		

		// Always returns null; the output goes only to the writer.
		return null;
	}
	
}

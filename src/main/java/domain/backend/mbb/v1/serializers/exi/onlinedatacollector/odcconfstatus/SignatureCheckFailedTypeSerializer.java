/*
 * Writes a SignatureCheckFailedType model as one EXI element with two required children, keyId
 * then reason. keyId is written inline as decimal text in the local context's namespace, and
 * reason is delegated to SignaturCheckFailedTypeSerializer under the name "reason". The outer
 * element's name and namespace come from the caller. A missing child raises SerializerException,
 * and writer I/O or encoder errors are logged and rethrown wrapped in one.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignatureCheckFailedType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for model SignatureCheckFailedType
 */
public class SignatureCheckFailedTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model of the latest serialize call, so two concurrent calls on one instance would
	 * overwrite each other's model.
	 */
	private SignatureCheckFailedType model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (SignatureCheckFailedType) context.model;
		String currentNamespace = "http://www.automaker.example/mbb/odcConfStatus";
		String currentNamespacePrefix = "odcConfStatus";

		// internal context used to serialize submodels
        ExiSerializationContext localCtx = new ExiSerializationContext(context.writer,
        	null,
        	"odcConfStatus",
        	"http://www.automaker.example/mbb/odcConfStatus",
        	context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nsURI = localCtx.namespace;

		try {
			writer.writeStartElement(namespace, context.name);

			// keyId is checked first, so a model missing both children reports keyId.
			if(!model.hasKeyId())
				throw new SerializerException("Missing required Element keyId");

			writer.writeStartElement(nsURI, "keyId");
			// Boxing and String.valueOf give decimal text; for example, a key id of 3 becomes "3".
			writer.write(String.valueOf(new Long(model.getKeyId())));
			writer.writeEndElement();

			if(!model.hasReason())
				throw new SerializerException("Missing required Element reason");

			// The reason goes to the serializer whose name lacks the second e, which writes the
			// reason model's toString text as the element content.
			IModelSerializer reasonSerializer = new SignaturCheckFailedTypeSerializer();
			localCtx.model = model.getReason();
			localCtx.name = "reason";
			reasonSerializer.serialize(localCtx);

			// Closes the outer element, which is reached only after both children were written.
			writer.writeEndElement();
		} catch (IOException iox) {
			Log.e(getClass().getName(), "I/O error while writting an element", iox);
			throw new SerializerException(iox.getMessage(), iox);
		} catch (EFXException efxx) {
			Log.e(getClass().getName(), "EXI encoder error", efxx);
			throw new SerializerException(efxx.getMessage(), efxx);
		}

		return null;
	}
}

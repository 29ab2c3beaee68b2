/*
 * Writes one owner-verification element to the EXI stream: a start tag in the caller's namespace
 * and name, an optional authenticationData child, a required challenge child, then the end tag.
 * Children use the namespace held by a freshly built context rather than the caller's. Writer
 * failures of both kinds are logged and rethrown as SerializerException with the cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.ownerverification;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class OwnerVerificationTypeSerializer implements IModelSerializer {
	private OwnerVerificationType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (OwnerVerificationType)context.model;

		String currentNamespace = "http://www.vw.com/mbb/ownerVerification";
		String currentNamespacePrefix = "ownerVerification";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "ownerVerification", "http://www.vw.com/mbb/ownerVerification", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);

			// The two child blocks run in a fixed order, so the stream holds authenticationData
			// before challenge whenever both are present.
			if (model.hasAuthenticationData()) {
				writer.writeStartElement(nextNamespace, "authenticationData");
				writer.write(model.getAuthenticationData());
				writer.writeEndElement();
			}

			if (model.hasChallenge()) {
				writer.writeStartElement(nextNamespace, "challenge");
				writer.write(model.getChallenge());
				writer.writeEndElement();
			} else {
				// This fires after the start tag and any authenticationData are already written,
				// so the writer is left with an unclosed element.
				throw new SerializerException("Missing required Element challenge");
			}

			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch(EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}

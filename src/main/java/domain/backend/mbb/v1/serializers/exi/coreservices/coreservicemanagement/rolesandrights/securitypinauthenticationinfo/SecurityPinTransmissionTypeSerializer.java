/*
 * Writes a PIN transmission element named by the caller, with two required children in fixed
 * order: a challenge written as given and a hashProcedureVersion written as decimal text, both in
 * the child context's namespace. SecurityPinAuthInfoTypeSerializer calls it after renaming the
 * context to securityPinTransmission.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinTransmissionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityPinTransmissionTypeSerializer implements IModelSerializer {

	private SecurityPinTransmissionType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (SecurityPinTransmissionType)context.model;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights2";
		String currentNamespacePrefix = "rolesAndRights2";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			// Each start element here is matched by an end before returning, which keeps the
			// enclosing element in the calling serializer well formed.
			writer.writeStartElement(namespace, context.name);

			if (model.hasChallenge()) {
				writer.writeStartElement(nextNamespace, "challenge");
				writer.write(model.getChallenge());
				writer.writeEndElement();
			} else {
				// This throw happens after the outer start element was written, leaving that
				// element open in the writer.
				throw new SerializerException("Missing required Element challenge");
			}
			if (model.hasHashProcedureVersion()) {
				writer.writeStartElement(nextNamespace, "hashProcedureVersion");
				// The version number is boxed to Long and converted with String.valueOf, so 2 is
				// written as "2".
				writer.write(String.valueOf(new Long(model.getHashProcedureVersion())));
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element hashProcedureVersion");
			}

			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}

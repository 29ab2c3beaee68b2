/*
 * Writes security PIN authentication info: it opens an element named by the caller, nests a
 * securityPinTransmission written by SecurityPinTransmissionTypeSerializer, writes a securityToken
 * text element, and closes the element. Both children are required, in that order. The nested
 * serializer writes into the same writer, which is why its element lands inside this one. I/O and
 * EFX errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityPinAuthInfoTypeSerializer implements IModelSerializer {

	private SecurityPinAuthInfoType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (SecurityPinAuthInfoType)context.model;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights2";
		String currentNamespacePrefix = "rolesAndRights2";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);

			if (model.hasSecurityPinTransmission()) {
				{
					IModelSerializer serializer = new SecurityPinTransmissionTypeSerializer();
					nextContext.model = model.getSecurityPinTransmission();
					// The child context still holds the parent's element name, so it is renamed
					// here to give the nested element its own name instead of repeating the outer
					// one.
					nextContext.name = "securityPinTransmission";
					serializer.serialize(nextContext);
				}
			} else {
				throw new SerializerException("Missing required Element securityPinTransmission");
			}
			if (model.hasSecurityToken()) {
				writer.writeStartElement(nextNamespace, "securityToken");
				// The token is written without Base64 encoding, unlike in
				// SecurityPinAuthenticationTypeSerializer.
				writer.write(model.getSecurityToken());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element securityToken");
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

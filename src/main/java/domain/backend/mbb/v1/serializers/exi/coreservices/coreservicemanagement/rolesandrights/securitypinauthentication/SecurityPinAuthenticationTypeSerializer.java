/*
 * Writes a security PIN authentication element: it opens an element named by the caller, writes a
 * Base64 text securityToken, nests a security PIN written by SecurityPinTypeSerializer from the
 * rolesandrightssecuritypin package, and closes the element. Both children are required and their
 * order is fixed. I/O and EFX failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinTypeSerializer;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityPinAuthenticationTypeSerializer implements IModelSerializer {

	private SecurityPinAuthenticationType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (SecurityPinAuthenticationType)context.model;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);

			if (model.hasSecurityToken()) {
				writer.writeStartElement(nextNamespace, "securityToken");
				// The token goes through the project's Base64 encoder before it is written, unlike
				// SecurityPinAuthInfoTypeSerializer, which writes its token as is.
				writer.write(Base64.encode(model.getSecurityToken()));
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element securityToken");
			}
			if (model.hasSecurityPin()) {
				{
					IModelSerializer serializer = new SecurityPinTypeSerializer();
					nextContext.model = model.getSecurityPin();
					// Renaming is needed because nextContext was created with the parent's element
					// name. Without it, the nested PIN would reuse the outer element's name.
					nextContext.name = "securityPin";
					// The namespace is forced to rolesAndRights for the child call and then put
					// back, so nextContext keeps its earlier value for anything that uses it
					// afterwards.
					String previousNamespace = nextContext.namespace;
					nextContext.namespace = currentNamespace;
					serializer.serialize(nextContext);
					nextContext.namespace = previousNamespace;
				}
			} else {
				throw new SerializerException("Missing required Element securityPin");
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

/*
 * Writes a security token response as a single securityToken element whose content is the model's
 * token encoded with the project's Base64 helper. It opens no wrapping element of its own, so the
 * caller's name and namespace are read but not written. A missing token is logged at debug level
 * and reported as SerializerException. Writer errors and EXI encoder errors are logged and
 * rethrown with their cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken.SecurityTokenResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityTokenResponseSerializer implements IModelSerializer {

	private SecurityTokenResponse model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		model = (SecurityTokenResponse) ctx.model;
		/* Current element namespaces */
		String namespace = "http://www.vw.com/mbb/rolesAndRights";
		String namespacePrefix = "rolesAndRights";
		/* Next element namespaces */
		ExiSerializationContext nextElementCtx = new ExiSerializationContext(ctx.writer, null, namespacePrefix, namespace, ctx.name);
		/* Serialization */
		try {
			Writer writer = ctx.writer;
			String name = ctx.name;
			String ns = ctx.namespace;
			String next_name;
			String next_ns = nextElementCtx.namespace;
			if(model.hasSecurityToken() == true) {
				next_name="securityToken";
				writer.writeStartElement(next_ns,next_name);
				// The token is written as Base64 text, so whatever getSecurityToken returns must
				// be a type Base64.encode accepts.
				String base64Encoded = Base64.encode(model.getSecurityToken());
				writer.write(base64Encoded);
				writer.writeEndElement();
			}
			else {
				Log.d(this.getClass().getName(), "Missing required Element securityToken");
				throw new SerializerException("Missing required Element securityToken");
			}
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Builds a media type by placing the model's schema name between a fixed vendor prefix and a
	 * "+xml" suffix. It reads the model field that only serialize assigns, so calling it before
	 * serialize throws NullPointerException.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}

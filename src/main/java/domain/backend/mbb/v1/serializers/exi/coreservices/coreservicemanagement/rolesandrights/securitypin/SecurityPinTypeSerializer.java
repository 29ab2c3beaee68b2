/*
 * Writes a security PIN as an EXI element whose name and namespace come from the incoming context.
 * The element holds three required children in fixed order: initializationVector, spin and
 * spinVersion, each written in the child context's namespace. Encoder failures, whether I/O or
 * EFX, are logged and rethrown as SerializerException with the original as cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypin;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityPinTypeSerializer implements IModelSerializer {

	private SecurityPinType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (SecurityPinType)context.model;
		String currentNamespace = "http://www.vw.com/mbb/securityPin";
		String currentNamespacePrefix = "securityPin";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			// The outer element uses the caller's namespace and name, while the children use
			// nextNamespace. Start and end calls must stay paired, so each child closes before the
			// final writeEndElement.
			writer.writeStartElement(namespace, context.name);

			if (model.hasInitializationVector()) {
				writer.writeStartElement(nextNamespace, "initializationVector");
				writer.write(model.getInitializationVector());
				writer.writeEndElement();
			} else {
				// A missing child throws after the outer start element is already written, so the
				// writer is left in the middle of an element.
				throw new SerializerException("Missing required Element initializationVector");
			}
			if (model.hasSpin()) {
				writer.writeStartElement(nextNamespace, "spin");
				writer.write(model.getSpin());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element spin");
			}
			if (model.hasSpinVersion()) {
				writer.writeStartElement(nextNamespace, "spinVersion");
				// The version is boxed and turned into decimal text, so 3 becomes "3".
				writer.write(String.valueOf(new Long(model.getSpinVersion())));
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element spinVersion");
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

/*
 * Writes a State value as one EXI element, using the caller's context for the element name and
 * namespace and the value's string form as the text. LicenseSerializer sets context.name to state
 * before delegating here. A null string form raises SerializerException. I/O and encoder failures
 * are logged under the class name and rethrown as SerializerException with the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.licensemanagement.license;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.State;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * State Serializer.
 * 
 */
public class StateSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// Kept local rather than in a field, so repeated calls do not share any model.
		State model = (State) context.model;

		try {
			Writer writer = context.writer;
			String namespace = context.namespace;
			// The name and namespace both come from the caller's context, so the caller chooses
			// what the element is called.
			writer.writeStartElement(namespace, context.name);
			if (model.toString() != null) {
				// The element text is exactly what toString returns for the State value.
				writer.write(model.toString());
			} else {
				throw new SerializerException("Missing required element state");
			}

			// Ends the element started above; it is skipped if writing or the null check throws.
			writer.writeEndElement();
			return null;
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}

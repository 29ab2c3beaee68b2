/*
 * Writes a NotificationContent value as an element, named by the caller and in the caller's
 * namespace, whose text is the value's toString result.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class NotificationContentSerializer implements IModelSerializer {

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		domain.backend.mbb.v1.models.sharedservices.library.commontypes.NotificationContent model = (domain.backend.mbb.v1.models.sharedservices.library.commontypes.NotificationContent) ec.model;
		
		com.agiledelta.efx.sf.Writer writer = ec.writer;
		String namespace = ec.namespace;
		try {
		writer.writeStartElement(namespace, ec.name);
		
			// The start element is already written when this check runs. A null string ends the
			// call with a SerializerException that skips the catch clauses and is not logged; a
			// null model fails here with a NullPointerException.
			if (model.toString() == null) {
				throw new SerializerException("Missing required element notificationContent");
			}
			
			writer.write(model.toString());
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			// Only writer I/O and encoder failures are logged; each is rethrown as
			// SerializerException with the original as its cause.
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException ee) {
			Log.e(getClass().getName(), "EXI encoder error", ee);
			throw new SerializerException(ee.getMessage(), ee);
		}
	}
}

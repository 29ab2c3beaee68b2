/*
 * Writes a NotificationRuleType as a single element whose text is the model's string form. The
 * writer, namespace and name come from the caller's context, and I/O and encoder failures are
 * logged and rewrapped as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodfec.NotificationRuleType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class NotificationRuleTypeSerializer implements IModelSerializer {

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		NotificationRuleType model = (NotificationRuleType) context.model;
		Writer writer = context.writer;
		String namespace = context.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// The string form is checked after the start tag is written, so a null value aborts
			// with the element already opened on the writer.
			if (model.toString() == null)
				throw new SerializerException(
						"Missing required element notificationRuleType");
			// The text goes between the start and end tags; toString is called a second time here.
			writer.write(model.toString());
			writer.writeEndElement();
		} catch (IOException ex) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", ex);
			throw new SerializerException(ex.getMessage(), ex);
		} catch (EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		return null;
	}
}

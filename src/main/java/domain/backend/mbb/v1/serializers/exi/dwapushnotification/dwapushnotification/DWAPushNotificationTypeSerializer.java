/*
 * Writes a DWA push notification as one EXI element that carries up to four state attributes and a
 * required utcTime child. The enclosing element takes its name and namespace from the caller's
 * context. The attributes and the child use the namespace of a new context built here. Absent
 * optional attributes are skipped, while a missing alarm reason or UTC time aborts with
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.dwapushnotification.dwapushnotification;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAPushNotificationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DWAPushNotificationTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model of the latest call, and each serialize call overwrites it, so one instance
	 * should not serve concurrent calls.
	 */
	private DWAPushNotificationType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// EXI-codec
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// cast input model to current model		
		model = (DWAPushNotificationType) context.model;
		
		String currentNamespace = "http://www.carmaker.example/mbb/dwaPushNotification";
		String currentNamespacePrefix = "dwaPushNotification";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "dwaPushNotification", currentNamespace, context.name);
		// write input
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
				
		// Attributes are written right after the start element and before utcTime, because in the
		// streamed output an element's attributes must come before its content.
		try {
			// Serialization of the enclosing element
			writer.writeStartElement(namespace, context.name);
			// Serialization of attribute dwaActiveState
			if (model.hasDwaActiveState()) {
				writer.writeAttribute(nextNamespace, "dwaActiveState");
				writer.write(model.getDwaActiveState().toString());
			}
			// Serialization of attribute dwaAlarmReason
			if (model.hasDwaAlarmReason()) {
				// dwaAlarmReason is the only required attribute. When it is absent, the exception
				// is thrown after the start element, and possibly dwaActiveState, have already
				// reached the writer.
				writer.writeAttribute(nextNamespace, "dwaAlarmReason");
				writer.write(model.getDwaAlarmReason().toString());
			} else {
				// attribute is required
				throw new SerializerException("Missing required Element dwaAlarmReason");
			}
			// Serialization of attribute dwaAlarmState
			if (model.hasDwaAlarmState()) {
				writer.writeAttribute(nextNamespace, "dwaAlarmState");
				writer.write(model.getDwaAlarmState().toString());
			}
			// Serialization of attribute dwaRestriction
			if (model.hasDwaRestriction()) {
				writer.writeAttribute(nextNamespace, "dwaRestriction");
				writer.write(model.getDwaRestriction().toString());
			}
			// Serialization of element <utcTime>
			if (model.hasUtcTime()) {
				writer.writeStartElement(nextNamespace, "utcTime");
				// DatatypeHandler turns the calendar into xs:dateTime text before it is written as
				// the element content.
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getUtcTime()));
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element utcTime");
			}
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// returns null - write is void, output will be in context.writer
		return null;
	}
}

/*
 * Writes one MobileDeviceKeyVtanNotificationType model as an EXI element through the context's
 * Writer. serialize opens the element under the caller's namespace and name and may add an
 * xsi:type attribute. It then writes the required ttlVtanNotification child under this schema's
 * own namespace and closes the element. Writer I/O errors and encoder errors are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeyvtannotificationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * XML Serialisierer für die Model-Klasse MobileDeviceKeyVtanNotificationType
 */
public class MobileDeviceKeyVtanNotificationTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model taken from the context on the latest serialize call; each call overwrites
	 * it.
	 */
	private MobileDeviceKeyVtanNotificationType model = null;

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		model = (MobileDeviceKeyVtanNotificationType) ctx.model;
		String NAMESPACE = "http://www.vehicle-backend.example/mbb/mobileDeviceKeyVtanNotificationJob";
		String NAMESPACEPREFIX = "mobileDeviceKeyVtanNotificationJob";
		// The sub-context only supplies this schema's namespace, read into ens below, for child
		// elements. Its model slot stays null and it is never handed to another serializer.
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		String ns = ctx.namespace;
		String ens = subctx.namespace;

		Writer writer = ctx.writer;
		try {
			writer.writeStartElement(ns, ctx.name);
			// The xsi:type attribute is written only when the caller set a type. For example, an
			// xsiType of "T" gives the value "{" + NAMESPACE + "}T", which qualifies the type with
			// this schema's namespace rather than with ns.
			if (ctx.xsiType != null) {
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write("{" + NAMESPACE + "}" + ctx.xsiType);
			}
			// Serialize Child: ttlVtanNotification
			if (model.hasTtlVtanNotification()) {
				// The child's text is the model's calendar value converted by DatatypeHandler. The
				// child is required, so when it is absent the whole call fails instead of writing
				// an empty element.
				writer.writeStartElement(ens, "ttlVtanNotification");
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getTtlVtanNotification()));

				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element ttlVtanNotification");
			}
			
			writer.writeEndElement();
		} catch (IOException e) {
			// Both failure kinds are logged under this class name and wrapped with the original
			// exception kept as cause, so callers only handle SerializerException.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// The result lives in the writer's stream, so the return value is always null.
		return null;
		
		
	}

}

/*
 * Writes a battery state report request as an element named by the caller, holding a required
 * batteryStateReport child followed by an optional carCapturedUTCTimestamp child, in that order.
 * The report is delegated to BatteryStateReportSerializer through a nested context that shares the
 * same writer. The timestamp is written directly as an xs:dateTime text element. Writer I/O errors
 * and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.batterystatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery.BatteryStateReportSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class BatteryStateReportRequestTypeSerializer implements IModelSerializer
{

	private BatteryStateReportRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		model = (BatteryStateReportRequestType) context.model;

		String currentNamespace = "http://www.vw.com/mbb/batteryStateReportRequest";
		String currentNamespacePrefix = "batteryStateReportRequest";
		// Its namespace qualifies the timestamp element, and its name is replaced before the
		// report is delegated.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "batteryStateReportRequest",
				"http://www.vw.com/mbb/batteryStateReportRequest", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try
		{
			writer.writeStartElement(namespace, context.name);
			IModelSerializer serializer;
			// This check runs after the outer start element is written, so a missing report throws
			// with that element still open. SerializerException is not one of the caught types, so
			// it propagates as is.
			if (!model.hasBatteryStateReport())
			{
				throw new SerializerException("Missing required Element batteryStateReport");
			}
			serializer = new BatteryStateReportSerializer();
			nextContext.model = model.getBatteryStateReport();
			// Setting the name here makes the child element batteryStateReport whatever the outer
			// element is called.
			nextContext.name = "batteryStateReport";
			serializer.serialize(nextContext);
			if (model.hasCarCapturedUTCTimestamp())
			{
				writer.writeStartElement(nextNamespace, "carCapturedUTCTimestamp");
				// DatatypeHandler turns the calendar into xs:dateTime text, which becomes the
				// element's content.
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
				writer.writeEndElement();
			}
			writer.writeEndElement();
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}
		catch (EFXException e)
		{
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}

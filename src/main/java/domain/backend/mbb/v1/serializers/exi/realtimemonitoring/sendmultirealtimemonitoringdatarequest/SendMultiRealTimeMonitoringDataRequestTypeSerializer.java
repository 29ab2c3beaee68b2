/*
 * Writes a multi-payload real-time monitoring request as an EXI element. It holds an optional
 * messageCounter attribute, an optional instrument cluster time, zero or more multi-payload
 * entries and a required VIN, written to the caller's writer in that fixed order.
 * MultiPayloadTypeSerializer and VinSerializer write their own nested elements. They share one
 * child context, whose model and name are reassigned before each call. A missing VIN raises
 * SerializerException. Writer I/O and encoder exceptions are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.MultiPayloadType;
import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.VinSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SendMultiRealTimeMonitoringDataRequestTypeSerializer implements IModelSerializer {

	/**
	 * Holds the cast request model for the current serialize call only.
	 */
	private SendMultiRealTimeMonitoringDataRequestType model = null;

	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		
		
		final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (SendMultiRealTimeMonitoringDataRequestType)context.model;
		
		final String currentNamespace = "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest";
      	final String currentNamespacePrefix = "sendMultiRealTimeMonitoringDataRequest";
		
		// Carries the request namespace used for every child element and is reused as the context
		// for each nested serializer.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null, "sendMultiRealTimeMonitoringDataRequest",
				"http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest", context.name);
		
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;
		
		try {

			// The element name comes from the caller's context rather than being fixed here.
			writer.writeStartElement(namespace, context.name);

			if (model.hasMessageCounter()) {

				// Attributes belong to the start element and must come before any child content,
				// so this step has to stay ahead of the child elements; the write call after it
				// supplies the attribute's value.
				writer.writeAttribute(nextNamespace, "messageCounter");
				writer.write(String.valueOf(model.getMessageCounter()));

			}
			if (model.hasInstrumentClusterTime()) {

				writer.writeStartElement(nextNamespace, "instrumentClusterTime");
				// DatatypeHandler turns the calendar into xs:dateTime text before it is written as
				// the element content.
				String time = DatatypeHandler.calendarToXsDateTime(model.getInstrumentClusterTime());

				writer.write(time);
				writer.writeEndElement();

			}
			if (model.hasMultiPayload()) {

				// Each entry becomes its own multiPayload element, in list order, so a list of
				// three entries gives three sibling elements; when hasMultiPayload is false none
				// is written.
				final List<MultiPayloadType> elementList = model.getMultiPayload();
				final Iterator<MultiPayloadType> itr = elementList.iterator();

				while (itr.hasNext()) {

					// The shared context is reassigned on every pass, so each nested call sees
					// only its own entry.
					nextContext.model=itr.next();
					nextContext.name="multiPayload";
					
					// A new serializer is made per entry because each one stores its model in a
					// field during serialize.
					IModelSerializer serializer = new MultiPayloadTypeSerializer();
					serializer.serialize(nextContext);
				}

			}
			if (model.hasVin()) {

				IModelSerializer vinSerializer = new VinSerializer();
				
				nextContext.model=model.getVin();
				nextContext.name="vin";
				
				vinSerializer.serialize(nextContext);

			} else {
				// By this point the earlier parts are already on the writer, so output stops
				// inside the open request element.
				throw new SerializerException("Missing required Element vin");
			}

			writer.writeEndElement();

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Output goes only to the writer; null is the fixed return value.
		return null;

	}

}

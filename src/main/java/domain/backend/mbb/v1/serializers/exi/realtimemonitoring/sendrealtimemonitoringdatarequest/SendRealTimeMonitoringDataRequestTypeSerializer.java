/*
 * Writes a single-payload real-time monitoring request as an EXI element. It holds an optional
 * messageCounter attribute, an optional instrument cluster time, required diagnostic data written
 * by ObdcDataSerializer and a required VIN written by VinSerializer, in that order. Unlike the
 * multi-payload request, the diagnostic data sits directly in the request, with no repeated
 * wrapper element. One child context carries the request namespace and is reused, with a new model
 * and name, for each nested serializer. Missing required parts raise SerializerException. Writer
 * I/O and encoder exceptions are logged and rethrown the same way.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.sendrealtimemonitoringdatarequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.VinSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SendRealTimeMonitoringDataRequestTypeSerializer implements IModelSerializer {

	/**
	 * Holds the cast model for the current serialize call only.
	 */
	private SendRealTimeMonitoringDataRequestType model = null;
	
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		
		
		final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (SendRealTimeMonitoringDataRequestType)context.model; 
		
		final String currentNamespace = "http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest";
      	final String currentNamespacePrefix = "sendRealTimeMonitoringDataRequest";
		
		// The namespace read from this context names the child elements written directly below.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null, "sendRealTimeMonitoringDataRequest", 
				"http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest", context.name);
		
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;

		try {

			
			writer.writeStartElement(namespace, context.name);

			if (model.hasMessageCounter()) {

				// The attribute has to follow the start element before any child is written; its
				// value comes from the next write call.
				writer.writeAttribute(nextNamespace, "messageCounter");
				writer.write(String.valueOf(model.getMessageCounter()));

			}
			if (model.hasInstrumentClusterTime()) {

				writer.writeStartElement(nextNamespace, "instrumentClusterTime");
				// The calendar is converted to xs:dateTime text by DatatypeHandler.
				String time = DatatypeHandler.calendarToXsDateTime(model.getInstrumentClusterTime());

				writer.write(time);
				writer.writeEndElement();

			}
			if (model.hasObdcData()) {

				final IModelSerializer serializer = new ObdcDataSerializer();
				
				// Model and name are set right before the call, because the same context is reused
				// for the VIN afterwards.
				nextContext.model=model.getObdcData();
				nextContext.name="obdcData";
				
				serializer.serialize(nextContext);

			} else {
				// Diagnostic data is checked before the VIN, so a request lacking both reports
				// only the missing obdcData.
				throw new SerializerException("Missing required Element obdcData");
			}
			if (model.hasVin()) {

				final IModelSerializer vinSerializer = new VinSerializer();
				
				nextContext.model=model.getVin();
				nextContext.name="vin";
				
				vinSerializer.serialize(nextContext);

			} else {
				// Earlier parts are already written when this is thrown.
				throw new SerializerException("Missing required Element vin");
			}

			writer.writeEndElement();

		} catch (IOException e) {
			// The original exception is kept as cause; the message text is taken from it.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;

	}

}

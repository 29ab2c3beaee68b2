/*
 * Writes one multi-payload entry as an EXI element whose namespace and name come from the caller's
 * context. Inside it go a required counter element and a required diagnostic-data element, which
 * is handed to ObdcDataSerializer. The parent request serializer calls this once per list entry,
 * setting the context's model and name before each call. If either child is absent a
 * SerializerException is thrown. Writer I/O and encoder exceptions are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.MultiPayloadType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MultiPayloadTypeSerializer implements IModelSerializer {

	/**
	 * Assigned on every serialize call from the context's model; no other method of this class
	 * reads it.
	 */
	private MultiPayloadType model = null;
	
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		
		final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (MultiPayloadType)context.model; 
		
		final String currentNamespace = "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest";
      	final String currentNamespacePrefix = "sendMultiRealTimeMonitoringDataRequest";
		
		// Child context on the same writer; its namespace is used for the counter element, and its
		// model and name are overwritten before it is passed to the nested serializer.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null, "sendMultiRealTimeMonitoringDataRequest", 
				"http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest", context.name);
		
		
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;
		try {

			// The outer element takes the caller's namespace and name, so the parent decides the
			// tag, for example "multiPayload".
			writer.writeStartElement(namespace,context.name);

			if (model.hasMultiPayloadCounter()) {

				writer.writeStartElement(nextNamespace,"multiPayloadCounter");
				// The counter is boxed to Long and turned into decimal text, so a counter of 42 is
				// written as the characters "42".
				writer.write(String.valueOf(new Long(model.getMultiPayloadCounter())));
				writer.writeEndElement();

			} else {
				// The start element is already written when this is thrown, so output stops
				// partway through the element.
				throw new SerializerException("Missing required Element multiPayloadCounter");
			}
			if (model.hasObdcData()) {

				IModelSerializer serializer = new ObdcDataSerializer();
				
				nextContext.model=model.getObdcData();
				nextContext.name="obdcData";
				
				// The nested serializer writes to the same writer before the end element below, so
				// its output lands inside this element.
				serializer.serialize(nextContext);

			} else {
				throw new SerializerException("Missing required Element obdcData");
			}

			writer.writeEndElement();

		} catch (IOException e) {
			// Both failure kinds are rethrown as SerializerException with the original as cause,
			// so callers only handle one exception type.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// All output goes to the writer; the return value carries nothing.
		return null;

	}

}

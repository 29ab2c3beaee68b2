package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsCapabilitiesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for vtsCapabilitiesType
 */
public class VtsCapabilitiesTypeSerializer implements IModelSerializer {

	/**
	 * vtsCapabilitiesType Model Object from which to serialize
	 */
	private VtsCapabilitiesType model = null;

	/**
	 * Writes five required boolean children in fixed order. The first one missing aborts the call,
	 * leaving the elements already written in the stream.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//Cast to Exi serialization context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (VtsCapabilitiesType)context.model;
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement",
				currentNamespacePrefix = "sm";

		// create new context
		ExiSerializationContext nextContext = new ExiSerializationContext(
						context.writer,
						null, //next context doesn't have a model to process
						currentNamespacePrefix, //set the NS prefix
						currentNamespace, //set the NS
						context.name);
		
		Writer writer = context.writer;
		String namespace = context.namespace; //obtain NS before launcing processes that can change it
		String nextNamespace = nextContext.namespace; //obtain NS before launcing processes that can change it

		try {
			writer.writeStartElement(namespace, context.name);

			//element: supportsBackupBattery
			if (model.hasSupportsBackupBattery()) {
				// The children must keep this order, since the receiving schema reads them in
				// sequence.
				writer.writeStartElement(nextNamespace, "supportsBackupBattery");
				// String.valueOf on the boxed boolean gives the text "true" or "false".
				writer.write(String.valueOf(new Boolean(model.getSupportsBackupBattery())));
				writer.writeEndElement();
			} else {
				// No default is written for a missing flag. Callers must set all five.
				throw new SerializerException("Missing required Element supportsBackupBattery");
			}

			//element: supportsDoorLock
			if (model.hasSupportsDoorLock()) {
				writer.writeStartElement(nextNamespace, "supportsDoorLock");
				writer.write(String.valueOf(new Boolean(model.getSupportsDoorLock())));
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element supportsDoorLock");
			}

			//element: supportsDWA
			if (model.hasSupportsDWA()) {
				writer.writeStartElement(nextNamespace, "supportsDWA");
				writer.write(String.valueOf(new Boolean(model.getSupportsDWA())));
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element supportsDWA");
			}

			//element: supportsShockSensor
			if (model.hasSupportsShockSensor()) {
				writer.writeStartElement(nextNamespace, "supportsShockSensor");
				writer.write(String.valueOf(new Boolean(model.getSupportsShockSensor())));
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element supportsShockSensor");
			}

			//element: supportsSpeedDegradation
			if (model.hasSupportsSpeedDegradation()) {
				writer.writeStartElement(nextNamespace, "supportsSpeedDegradation");
				writer.write(String.valueOf(new Boolean(model.getSupportsSpeedDegradation())));
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element supportsSpeedDegradation");
			}
	
			// This closes the outer element only after all five children have been written
			// successfully.
			writer.writeEndElement();
		} catch (IOException e) {
			// an I/O error occurred - log and report
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			// an EXI error occurred - log and report
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}

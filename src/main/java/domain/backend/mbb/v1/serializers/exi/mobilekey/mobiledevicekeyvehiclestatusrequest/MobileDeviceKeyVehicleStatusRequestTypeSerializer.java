/*
 * Serializes a MobileDeviceKeyVehicleStatusRequestType as an EXI element named by the caller, with
 * seven required children written in a fixed order. Plain values (timestamp, keyID and mileage)
 * are written inline, while keyType, the two on/off states and statusReason go to their own leaf
 * serializers. One child context carries the request namespace and the shared writer for all
 * children. Each child is checked before it is written, and the first missing one stops
 * serialization with SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeyvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MobileDeviceKeyVehicleStatusRequestTypeSerializer implements IModelSerializer {
	
	/**
	 * This field is overwritten on each call, so it only ever holds the model of the most recent
	 * call.
	 */
	private MobileDeviceKeyVehicleStatusRequestType model = null;

	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext exiSerializationContext = (ExiSerializationContext) serializationContext;

		model = (MobileDeviceKeyVehicleStatusRequestType) exiSerializationContext.model;
		final String currentNamespace = "http://www.oem.example/mbb/mobileDeviceKeyVehicleStatusRequest";
		final String currentNamespacePrefix = "mobileDeviceKeyVehicleStatusRequest";
		// One context is reused for all four delegated children. Before each nested serialize call
		// its model and name are overwritten, so both assignments must precede the call they
		// belong to.
		ExiSerializationContext nextExiSerializationContext = new ExiSerializationContext(exiSerializationContext.writer, null, "mobileDeviceKeyVehicleStatusRequest", "http://www.oem.example/mbb/mobileDeviceKeyVehicleStatusRequest", exiSerializationContext.name);
		IModelSerializer newSerializer = null;
		
		final Writer writer = exiSerializationContext.writer;
		final String namespace = exiSerializationContext.namespace;
		final String nextNamespace = nextExiSerializationContext.namespace;
		
		try {
			
			// Element mobileDeviceKeyVehicleStatusRequest
			
			writer.writeStartElement(namespace, exiSerializationContext.name);
				
				// Element carCapturedUTCTimestamp
				if(!model.hasCarCapturedUTCTimestamp()) {
					throw new SerializerException("Missing required Element carCapturedUTCTimestamp");
				} else {
					// Inline children are written directly in the request namespace: start
					// element, text, end element.
					writer.writeStartElement(nextNamespace, "carCapturedUTCTimestamp");
						// The Calendar value is turned into text by
						// DatatypeHandler.calendarToXsDateTime before it is written.
						writer.write(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
					writer.writeEndElement();
				}
				
				// Element keyID
				if(!model.hasKeyID()) {
					throw new SerializerException("Missing required Element keyID");
				} else {
					writer.writeStartElement(nextNamespace, "keyID");
						writer.write(model.getKeyID());
					writer.writeEndElement();
				}
				
				// Element keyType
				if(!model.hasKeyType()) {
					throw new SerializerException("Missing required Element keyType");
				} else {
					// A fresh leaf serializer is created for each delegated child, writing into
					// the same stream at the current position.
					newSerializer = new KeyTypeSerializer();
					nextExiSerializationContext.model = model.getKeyType();
					nextExiSerializationContext.name = "keyType";
					newSerializer.serialize(nextExiSerializationContext);
				}
				
				// Element mileage
				if(!model.hasMileage()) {
					throw new SerializerException("Missing required Element mileage");
				} else {
					writer.writeStartElement(nextNamespace, "mileage");
						// Mileage is written as the decimal text of a Long built from
						// getMileage(). For example, 12345 is written as "12345".
						writer.write(String.valueOf(new Long(model.getMileage())));
					writer.writeEndElement();
				}

				// Element mobileKeyStatus
				if(!model.hasMobileKeyStatus()) {
					throw new SerializerException("Missing required Element mobileKeyStatus");
				} else {
					// mobileKeyStatus and smartCardStatus both use OnOffStateTypeSerializer and
					// differ only in the element name set on the shared context.
					newSerializer = new OnOffStateTypeSerializer();
					nextExiSerializationContext.model = model.getMobileKeyStatus();
					nextExiSerializationContext.name = "mobileKeyStatus";
					newSerializer.serialize(nextExiSerializationContext);
				}
				
				// Element smartCardStatus
				if(!model.hasSmartCardStatus()) {
					throw new SerializerException("Missing required Element smartCardStatus");
				} else {
					newSerializer = new OnOffStateTypeSerializer();
					nextExiSerializationContext.model = model.getSmartCardStatus();
					nextExiSerializationContext.name = "smartCardStatus";
					newSerializer.serialize(nextExiSerializationContext);
				}
				
				// Element statusReason
				if(!model.hasStatusReason()) {
					throw new SerializerException("Missing required Element statusReason");
				} else {
					newSerializer = new StatusReasonTypeSerializer();
					nextExiSerializationContext.model = model.getStatusReason();
					nextExiSerializationContext.name = "statusReason";
					newSerializer.serialize(nextExiSerializationContext);
				}

			// The outer element closes only after all seven children, so the output order matches
			// the order of the checks above.
			writer.writeEndElement();
			
		} catch (final IOException ioException) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		} catch (final EFXException efxException) {
			Log.e(getClass().getName(), "EXI encoder error", efxException);
			throw new SerializerException(efxException.getMessage(), efxException);
		}
		
		return null;
	}
}

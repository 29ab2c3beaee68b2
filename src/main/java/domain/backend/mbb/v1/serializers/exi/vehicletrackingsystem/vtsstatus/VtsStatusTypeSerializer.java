/*
 * Encodes a VtsStatusType as one element. Its scalar fields become attributes in the vtsStatus
 * namespace, and its nested parts become up to eight child elements. Attributes are written first,
 * in a fixed order. Then each present child is handed to its type's serializer through one shared
 * child context, including the GPS location, GSM location, special mode list and vehicle state
 * serializers of this package. Only systemState is required, and its absence throws
 * SerializerException. A required part missing inside any child aborts the whole element the same
 * way. Writer and encoder failures are logged and wrapped with the cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VtsStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

//Class definition of the serializer for the complexType VtsStatusType
public class VtsStatusTypeSerializer implements IModelSerializer {

	/**
	 * Set from the context at the start of each serialize call and used only during it.
	 */
	private VtsStatusType model = null;
	//namespaces for this object
	private String currentNS = "http://www.automaker.example/mbb/vtsStatus";
	private String currentNSPrefix = "vtsStatus";

	@Override
	public Object serialize(SerializationContext serializationCtx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationCtx;
		model = (VtsStatusType)ctx.model;
		// Shared by all eight child calls. Each block overwrites model and name before calling, so
		// a child never sees the previous child's values. Children are written in this context's
		// namespace.
		final ExiSerializationContext newCtx = new ExiSerializationContext(ctx.writer, null, currentNSPrefix, currentNS, ctx.name);
		final Writer writer = ctx.writer;
		final String parentNamespace = ctx.namespace;
		final String namespace = newCtx.namespace;
		try {		
			// The element opens in the parent's namespace, while the attributes below use this
			// type's own namespace.
			writer.writeStartElement(parentNamespace, ctx.name);
			// serialize all attributes
			if (model.hasBackupBatteryVoltage()) {
				writer.writeAttribute(namespace, "backupBatteryVoltage");
				writer.write(String.valueOf(model.getBackupBatteryVoltage()));
			}// end of if and optional attribute check
			if (model.hasIsArmed()) {
				writer.writeAttribute(namespace, "isArmed");
				writer.write(String.valueOf(model.getIsArmed()));
			}// end of if and optional attribute check
			if (model.hasSystemState()) {
				writer.writeAttribute(namespace, "systemState");
				// systemState and the other enum attributes are written as their toString text.
				writer.write(model.getSystemState().toString());
			} else {
				throw new SerializerException("Missing required Element systemState");
			}
			if (model.hasTrackingPhase()) {
				writer.writeAttribute(namespace, "trackingPhase");
				writer.write(String.valueOf(model.getTrackingPhase()));
			}// end of if and optional attribute check
			if (model.hasAlertReason()) {
				writer.writeAttribute(namespace, "alertReason");
				writer.write(model.getAlertReason().toString());
			}// end of if and optional attribute check
			if (model.hasCrankInhibitionState()) {
				writer.writeAttribute(namespace, "crankInhibitionState");
				writer.write(model.getCrankInhibitionState().toString());
			}// end of if and optional attribute check
			if (model.hasDeviceTime()) {
				writer.writeAttribute(namespace, "deviceTime");
				// deviceTime is converted to xs:dateTime text by DatatypeHandler.
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getDeviceTime()));
			}// end of if and optional attribute check
			// serialize all children
			if (model.hasAntennas()) {
				//call serializer
				IModelSerializer serializer = new AntennasTypeSerializer();
				newCtx.model = model.getAntennas();
				newCtx.name = "Antennas";
				serializer.serialize(newCtx);
			}   
			if (model.hasChargeAndRange()) {
				//call serializer
				IModelSerializer serializer = new ChargeAndRangeTypeSerializer();
				newCtx.model = model.getChargeAndRange();
				newCtx.name = "ChargeAndRange";
				serializer.serialize(newCtx);
			}   
			if (model.hasDWAState()) {
				//call serializer
				IModelSerializer serializer = new DWAStateTypeSerializer();
				newCtx.model = model.getDWAState();
				newCtx.name = "DWAState";
				serializer.serialize(newCtx);
			}   
			if (model.hasGPSLocation()) {
				//call serializer
				IModelSerializer serializer = new GPSLocationTypeSerializer();
				newCtx.model = model.getGPSLocation();
				newCtx.name = "GPSLocation";
				serializer.serialize(newCtx);
			}   
			if (model.hasGSMLocation()) {
				//call serializer
				IModelSerializer serializer = new GSMLocationTypeSerializer();
				newCtx.model = model.getGSMLocation();
				newCtx.name = "GSMLocation";
				serializer.serialize(newCtx);
			}   
			if (model.hasSpecialModeList()) {
				//call serializer
				IModelSerializer serializer = new SpecialModeListTypeSerializer();
				newCtx.model = model.getSpecialModeList();
				newCtx.name = "SpecialModeList";
				serializer.serialize(newCtx);
			}   
			if (model.hasVehicleState()) {
				//call serializer
				IModelSerializer serializer = new VehicleStateTypeSerializer();
				newCtx.model = model.getVehicleState();
				newCtx.name = "VehicleState";
				serializer.serialize(newCtx);
			}   
			if (model.hasDriverCardStatus()) {
				//call serializer
				IModelSerializer serializer = new DriverCardStatusSerializer();
				newCtx.model = model.getDriverCardStatus();
				newCtx.name = "DriverCardStatus";
				serializer.serialize(newCtx);
			}   
			// Child order is fixed: Antennas, ChargeAndRange, DWAState, GPSLocation, GSMLocation,
			// SpecialModeList, VehicleState, DriverCardStatus.
			writer.writeEndElement();    	}
		catch (IOException ioEx) {            
			Log.e(getClass().getName(),"I/O error while writting an element", ioEx);
			throw new SerializerException(ioEx.getMessage(),ioEx);
		} catch (EFXException efxEx) {
			Log.e(getClass().getName(),"EXI encoder error", efxEx);
			throw new SerializerException(efxEx.getMessage(),efxEx);
		}
		// The method always returns null; the encoded output exists only in the writer.
		return null;
	}

}

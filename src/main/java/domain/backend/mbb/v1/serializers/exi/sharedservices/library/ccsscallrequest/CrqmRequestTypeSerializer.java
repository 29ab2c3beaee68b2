/*
 * Writes a call request as an EXI element named by the caller's context, mixing plain string
 * children with nested structures. The navigation target and vehicle position are written by the
 * common-types coordinate and location serializers, and the vehicle SIM data by
 * VehicleSimsSerializer. hmiLanguage, serviceID and vehicleSims are required; the other children
 * are skipped when absent. All nested serializers share one child context, whose model and name
 * are reassigned before each call. The order of the children is fixed and follows the field names
 * alphabetically.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CrqmRequestTypeSerializer implements IModelSerializer {
	
	private CrqmRequestType model = null;
	
	public CrqmRequestTypeSerializer() {
	}

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (CrqmRequestType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/ccssCallRequest";
		String currentNamespacePrefix = "ccssCallRequest";
		ExiSerializationContext nextCtx = new ExiSerializationContext(context.writer, null, "ccssCallRequest", "http://www.vw.com/mbb/ccssCallRequest",
				context.name);

		Writer wr = context.writer; String theNsUri = context.namespace; String childNsUri = nextCtx.namespace;
		try {
			wr.writeStartElement(theNsUri, context.name);
			// Optional strings are written only when present, and no placeholder is written when
			// they are absent.
			if (model.hasCustomerPhoneNumber()) {
				wr.writeStartElement(childNsUri, "customerPhoneNumber");
				wr.write(model.getCustomerPhoneNumber());
				wr.writeEndElement();
			}

			if (model.hasHmiLanguage()) {
				wr.writeStartElement(childNsUri, "hmiLanguage");
				wr.write(model.getHmiLanguage());
				wr.writeEndElement();
			} else {
				throw new SerializerException(
						"Missing required Element hmiLanguage");
			}

			if (model.hasLastRequestID()) {
				wr.writeStartElement(childNsUri, "lastRequestID");
				wr.write(model.getLastRequestID());
				wr.writeEndElement();
			}

			if (model.hasNavigationTarget()) {
				// The coordinate serializer comes from a shared library package but receives
				// nextCtx, which carries the call request namespace and the name navigationTarget.
				GeoCoordinateSerializer navigationTargetSerializer = new GeoCoordinateSerializer();
				nextCtx.model = model.getNavigationTarget();
				nextCtx.name = "navigationTarget";
				navigationTargetSerializer.serialize(nextCtx);
			}

			if (model.hasServiceID()) {
				wr.writeStartElement(childNsUri, "serviceID");
				wr.write(model.getServiceID());
				wr.writeEndElement();
			} else {
				// Because serviceID is checked after the optional navigation target, a request
				// missing it fails with earlier children, possibly including a nested coordinate,
				// already in the writer.
				throw new SerializerException(
						"Missing required Element serviceID");
			}

			if (model.hasVehiclePosition()) {
				LocationSerializer vehiclePositionSerializer = new LocationSerializer();
				nextCtx.model = model.getVehiclePosition();
				nextCtx.name = "vehiclePosition";
				vehiclePositionSerializer.serialize(nextCtx);
			}

			if (model.hasVehicleSims()) {
				VehicleSimsSerializer vehicleSimsSerializer = new VehicleSimsSerializer();
				nextCtx.model = model.getVehicleSims();
				nextCtx.name = "vehicleSims";
				vehicleSimsSerializer.serialize(nextCtx);
			} else {
				// vehicleSims is the last child and is required, so a request without it fails
				// only after every other present child has been written.
				throw new SerializerException(
						"Missing required Element vehicleSims");
			}
			wr.writeEndElement();
		} catch (IOException ex) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", ex); //$NON-NLS-1$
			throw new SerializerException(ex.getMessage(), ex);
		} catch (EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex); //$NON-NLS-1$
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}

	
}

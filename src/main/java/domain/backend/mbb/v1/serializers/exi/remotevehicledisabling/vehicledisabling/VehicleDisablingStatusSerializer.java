/*
 * Writes a VehicleDisablingStatus model as an EXI element with up to six children in a fixed
 * order. First comes the required clampState, then the optional engineStatus, location and
 * pearlChain, then the required utcTime and vehicleDisablingStatusEnum. Each child that has its
 * own type goes through its own serializer using one shared child context, whose name is
 * overwritten before each call. utcTime is written inline as xs:dateTime text. A missing required
 * child throws SerializerException, and writer I/O and encoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicledisabling.vehicledisabling;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs.ClampStateSerializer;
import domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking.EngineStatusSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.PearlChainSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleDisablingStatusSerializer implements IModelSerializer {

	private VehicleDisablingStatus model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (VehicleDisablingStatus) context.model;

		String currentNamespace = "http://www.vw.com/mbb/vehicleDisabling";
		String currentNamespacePrefix = "vehicleDisabling";
		// This one context is reused for every child, so model and name must be reset before each
		// serializer call.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vehicleDisabling", "http://www.vw.com/mbb/vehicleDisabling", context.name);		

		Writer writer = context.writer;
		String namespace = context.namespace;
		String name = context.name;
		String namespace_n1 = nextContext.namespace;
		String name_n1 = nextContext.name;
		try {
			// The outer element opens first; if a required child is missing, the exception leaves
			// it open in the writer.
			writer.writeStartElement(namespace, name);
			
			// clampState is checked before anything is written for it, so a model without it fails
			// right after the outer start tag.
			if (model.hasClampState() == false) {
				throw new SerializerException("Missing required Element clampState");
			}
			IModelSerializer serializer = new ClampStateSerializer();
			nextContext.model = model.getClampState();
			// Without this override, the child would take the outer element's name, because
			// nextContext was built with context.name.
			nextContext.name = "clampState"; // overriding name
			Object result = serializer.serialize(nextContext);
			
			// Optional children are skipped when absent; in that case no element is written for
			// them, not even an empty one.
			if (model.hasEngineStatus() == true) {
				IModelSerializer serializer2 = new EngineStatusSerializer();
				nextContext.model = model.getEngineStatus();
				nextContext.name = "engineStatus"; // overriding name
				Object result2 = serializer2.serialize(nextContext);
			}
			
			if (model.hasLocation() == true) {
				IModelSerializer serializer3 = new LocationSerializer();
				nextContext.model = model.getLocation();
				nextContext.name = "location"; // overriding name
				Object result3 = serializer3.serialize(nextContext);
			}
			
			if (model.hasPearlChain() == true) {
				IModelSerializer serializer4 = new PearlChainSerializer();
				nextContext.model = model.getPearlChain();
				nextContext.name = "pearlChain"; // overriding name
				Object result4 = serializer4.serialize(nextContext);
			}
			
			// The required utcTime is checked only after the optional children are written, so
			// earlier child elements are already in the writer when it fails.
			if (model.hasUtcTime() == false) {
				throw new SerializerException("Missing required Element utcTime");
			}
			// utcTime has no serializer of its own; it uses the vehicleDisabling namespace from
			// nextContext with a fixed name.
			writer.writeStartElement(namespace_n1, "utcTime");
			// The calendar is turned into xs:dateTime text by DatatypeHandler.calendarToXsDateTime
			// before it is written.
			writer.write(DatatypeHandler.calendarToXsDateTime(model.getUtcTime()));
			writer.writeEndElement();
			
			
			// The status enum is the last required child; checking it last keeps the children in
			// this fixed order.
			if (model.hasVehicleDisablingStatusEnum() == false) {
				throw new SerializerException("Missing required Element vehicleDisablingStatusEnum");
			}
			IModelSerializer serializer6 = new VehicleDisablingStatusEnumSerializer();
			nextContext.model = model.getVehicleDisablingStatusEnum();
			nextContext.name = "vehicleDisablingStatusEnum"; // overriding name
			Object result6 = serializer6.serialize(nextContext);
			
			// This closes the outer element only after all children are written, so the children
			// nest inside it.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}

/*
 * Writes a TelemetricVehicleData model as one EXI element through the EFX Writer, handing each
 * complex child to its own serializer from this package or the shared library and writing simple
 * values inline. The outer element is opened in the caller's namespace. Every child is written in
 * the rvs namespace through a single nextContext that shares the caller's writer and is reused for
 * each child, with its model and name reset before every delegated call. Required children are
 * checked with their has methods and raise SerializerException when absent, while optional ones
 * are skipped. Writer I/O and encoder errors are logged and rethrown wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic.VehicleDiagnosticInformationSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class TelemetricVehicleDataSerializer implements IModelSerializer
{
    /**
     * Set from the context at the start of every serialize call and read only inside that call;
     * the value stays in the field after the call returns.
     */
    private TelemetricVehicleData model = null;

    /**
     * Expects an ExiSerializationContext whose model is a TelemetricVehicleData; any other type
     * fails with ClassCastException at the casts. All output goes to context.writer, and the
     * method returns null on every path that does not throw.
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (TelemetricVehicleData) context.model;
        String currentNamespace = "http://www.vw.com/mbb/rvs";
        String currentNamespacePrefix = "rvs";
        // The child context holds the same writer, no model yet, the rvs prefix and namespace, and
        // the parent's name. Each child call below sets both model and name first, so neither
        // initial value is ever written.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rvs",
                "http://www.vw.com/mbb/rvs", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try
        {
            // Opens the outer element under the caller's namespace and name. The writeEndElement
            // at the end of the block closes it only when every step in between succeeds.
            writer.writeStartElement(namespace, context.name);

            // The required checks run in output order, so a missing element is found only after
            // the siblings before it are already in the writer's output; moving a write changes
            // the element order of the encoded document.
            if (!model.hasParkingLights())
            {
                throw new SerializerException("Missing required Element parkingLights");
            }
            IModelSerializer parkingLightsSerializer = new ParkingLightsSerializer();
            nextContext.model = model.getParkingLights();
            nextContext.name = "parkingLights";
            parkingLightsSerializer.serialize(nextContext);

            // Each DoorState in the list becomes its own doorState element, in list order. An
            // empty list or a false hasDoorState writes nothing, and a new DoorStateSerializer is
            // created for each item.
            if (model.hasDoorState())
            {
                List elementList = model.getDoorState();
                Iterator itr = elementList.iterator();
                while (itr.hasNext())
                {
                    nextContext.model = (DoorState) itr.next();
                    nextContext.name = "doorState";
                    IModelSerializer doorStateSerializer = new DoorStateSerializer();
                    doorStateSerializer.serialize(nextContext);
                }
            }

            if (model.hasWindowList())
            {
                List elementList = model.getWindowList();
                Iterator itr = elementList.iterator();
                while (itr.hasNext())
                {
                    nextContext.model = (WindowState) itr.next();
                    // Every window entry is written under the same name windowList, one element
                    // per entry, so a list of three gives three windowList elements in a row.
                    nextContext.name = "windowList";
                    IModelSerializer windowStateSerializer = new WindowStateSerializer();
                    windowStateSerializer.serialize(nextContext);
                }
            }
            if (model.hasInstrumentClusterTime())
            {
                // The getter's result is passed to writer.write as it is, with no conversion to
                // text here.
                writer.writeStartElement(nextNamespace, "instrumentClusterTime");
                writer.write(model.getInstrumentClusterTime());
                writer.writeEndElement();
            }
            if (!model.hasTimestamp())
            {
                throw new SerializerException("Missing required Element timestamp");
            }
            writer.writeStartElement(nextNamespace, "timestamp");
            writer.write(model.getTimestamp());
            writer.writeEndElement();

            if (model.hasVehicleDiagnosticInformation())
            {
                IModelSerializer vehicleDiagnosticInformationSerializer = new VehicleDiagnosticInformationSerializer();
                nextContext.model = model.getVehicleDiagnosticInformation();
                nextContext.name = "vehicleDiagnosticInformation";
                vehicleDiagnosticInformationSerializer.serialize(nextContext);
            }

            if (!model.hasTemperatureData())
            {
                throw new SerializerException("Missing required Element temperatureData");
            }
            IModelSerializer temperatureDataSerializer = new TemperatureDataSerializer();
            nextContext.model = model.getTemperatureData();
            nextContext.name = "temperatureData";
            temperatureDataSerializer.serialize(nextContext);

            if (model.hasLastPositionDeprecated())
            {
                writer.writeStartElement(nextNamespace, "lastPositionDeprecated");
                // The boolean is boxed and turned into text, so true is written as "true" and
                // false as "false".
                writer.write(String.valueOf(new Boolean(model.getLastPositionDeprecated())));
                writer.writeEndElement();
            }
            if (!model.hasActuation())
            {
                throw new SerializerException("Missing required Element actuation");
            }
            // The actuation element holds a VehicleStatusReason, so its serializer writes it as a
            // text element carrying the reason's toString value.
            IModelSerializer vehicleStatusReasonSerializer = new VehicleStatusReasonSerializer();
            nextContext.model = model.getActuation();
            nextContext.name = "actuation";
            vehicleStatusReasonSerializer.serialize(nextContext);

            if (!model.hasClampState())
            {
                throw new SerializerException("Missing required Element clampState");
            }
            IModelSerializer clampStateSerializer = new ClampStateSerializer();
            nextContext.model = model.getClampState();
            nextContext.name = "clampState";
            clampStateSerializer.serialize(nextContext);

            if (model.hasLocation())
            {
                IModelSerializer locationSerializer = new LocationSerializer();
                nextContext.model = model.getLocation();
                nextContext.name = "location";
                locationSerializer.serialize(nextContext);
            }
            if (model.hasObdcData())
            {
                IModelSerializer obdcDataSerializer = new ObdcDataSerializer();
                nextContext.model = model.getObdcData();
                nextContext.name = "obdcData";
                obdcDataSerializer.serialize(nextContext);
            }
            if (model.hasTyresState())
            {
                // TyresStateSerializer writes a tyresState element that wraps zero or more tyre
                // elements.
                IModelSerializer tyresStateSerializer = new TyresStateSerializer();
                nextContext.model = model.getTyresState();
                nextContext.name = "tyresState";
                tyresStateSerializer.serialize(nextContext);
            }
            if (model.hasVehicleStatusChange())
            {
                // VehicleStatusChangeSerializer writes attributes on this element and then its
                // cruising range children.
                IModelSerializer vehicleStatusChangeSerializer = new VehicleStatusChangeSerializer();
                nextContext.model = model.getVehicleStatusChange();
                nextContext.name = "vehicleStatusChange";
                vehicleStatusChangeSerializer.serialize(nextContext);
            }
            if (!model.hasMileage())
            {
                throw new SerializerException("Missing required Element mileage");
            }
            writer.writeStartElement(nextNamespace, "mileage");
            // The long is boxed and printed in decimal, so a mileage of 12345 is written as the
            // text "12345".
            writer.write(String.valueOf(new Long(model.getMileage())));
            writer.writeEndElement();

            // Closes the outer element that was opened at the top of the block.
            writer.writeEndElement();
        }
        catch (IOException e)
        {
            // A SerializerException from the checks or from a child serializer is not caught here
            // and passes up unchanged. Only writer I/O and EFX encoder failures are logged and
            // wrapped, with the original exception kept as the cause.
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

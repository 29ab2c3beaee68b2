/*
 * Writes a VehicleStatusChange as one element carrying up to seven optional attributes, then an
 * optional cruisingRangeCombined value and one or two cruising range children. The attributes are
 * written right after the start element and before any child, because attributes belong to the
 * start tag of the element just opened. Both range children are written by RangeTypeSerializer,
 * which is reached through a single rvs-namespace child context. Only cruisingRangeFirst is
 * required; its absence raises SerializerException after the attributes and any combined range
 * have already been written.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusChange;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleStatusChangeSerializer implements IModelSerializer
{
    /**
     * Set from the context on each call and used only within that call.
     */
    private VehicleStatusChange model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        // Expects an ExiSerializationContext whose model is a VehicleStatusChange, supplied by
        // TelemetricVehicleDataSerializer under the name vehicleStatusChange.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (VehicleStatusChange) context.model;
        String currentNamespace = "http://www.vw.com/mbb/rvs";
        String currentNamespacePrefix = "rvs";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rvs",
                "http://www.vw.com/mbb/rvs", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try
        {
            writer.writeStartElement(namespace, context.name);

            // Each attribute is written as a writeAttribute call naming it, followed by
            // writer.write with its value. The value is the String.valueOf text of the getter's
            // result, so a value of 42 becomes "42". An attribute whose has method is false is
            // left out entirely.
            if (model.hasBEM())
            {
                writer.writeAttribute(nextNamespace, "BEM");
                writer.write(String.valueOf(model.getBEM()));
            }
            if (model.hasCurrentSpeed())
            {
                writer.writeAttribute(nextNamespace, "currentSpeed");
                writer.write(String.valueOf(model.getCurrentSpeed()));
            }
            if (model.hasFuelLevel())
            {
                writer.writeAttribute(nextNamespace, "fuelLevel");
                writer.write(String.valueOf(model.getFuelLevel()));
            }
            if (model.hasFuelLevelCalculated())
            {
                writer.writeAttribute(nextNamespace, "fuelLevelCalculated");
                writer.write(String.valueOf(model.getFuelLevelCalculated()));
            }
            if (model.hasGasLevel())
            {
                writer.writeAttribute(nextNamespace, "gasLevel");
                writer.write(String.valueOf(model.getGasLevel()));
            }
            if (model.hasParkingBrake())
            {
                writer.writeAttribute(nextNamespace, "parkingBrake");
                writer.write(String.valueOf(model.getParkingBrake()));
            }
            if (model.hasSOC())
            {
                writer.writeAttribute(nextNamespace, "SOC");
                writer.write(String.valueOf(model.getSOC()));
            }

            // The combined range is boxed and printed in decimal, so 500 becomes "500". It is
            // omitted when absent.
            if (model.hasCruisingRangeCombined())
            {
                writer.writeStartElement(nextNamespace, "cruisingRangeCombined");
                writer.write(String.valueOf(new Long(model.getCruisingRangeCombined())));
                writer.writeEndElement();
            }
            // This check comes after the attributes and the combined range are written, so when it
            // fails that partial output is already in the writer.
            if (!model.hasCruisingRangeFirst())
            {
                throw new SerializerException("Missing required Element cruisingRangeFirst");
            }
            // RangeTypeSerializer writes the first range under the name cruisingRangeFirst. The
            // optional second range below uses the same serializer under the name
            // cruisingRangeSecond, so the two children differ only in name and content.
            IModelSerializer cruisingRangeFirstSerializer = new RangeTypeSerializer();
            nextContext.model = model.getCruisingRangeFirst();
            nextContext.name = "cruisingRangeFirst";
            cruisingRangeFirstSerializer.serialize(nextContext);

            if (model.hasCruisingRangeSecond())
            {
                IModelSerializer cruisingRangeSecondSerializer = new RangeTypeSerializer();
                nextContext.model = model.getCruisingRangeSecond();
                nextContext.name = "cruisingRangeSecond";
                cruisingRangeSecondSerializer.serialize(nextContext);
            }

            // Closes the element once the attributes and every child have been written.
            writer.writeEndElement();
        }
        catch (IOException e)
        {
            // Only writer I/O and EFX encoder errors are logged and wrapped here. The
            // missing-range exception and child serializer failures propagate as thrown.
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

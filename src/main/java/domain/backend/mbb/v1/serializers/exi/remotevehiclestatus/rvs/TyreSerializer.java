/*
 * Writes one Tyre as an element with four required children in fixed order: actualPressure and
 * requiredPressure as decimal text, then tyrePosition and tyrePressureState through their own text
 * serializers. TyresStateSerializer calls it once per list entry with the name tyre. The children
 * go into the rvs namespace through one reused child context. A missing child raises
 * SerializerException after the earlier children have already been written.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.Tyre;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TyreSerializer implements IModelSerializer
{
    /**
     * Set from the context on every call. TyresStateSerializer creates a new instance for each
     * tyre, so items never share this field.
     */
    private Tyre model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (Tyre) context.model;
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

            // The checks sit between the writes, so for example a missing requiredPressure is
            // reported only after actualPressure is already in the output.
            if (!model.hasActualPressure())
            {
                throw new SerializerException("Missing required Element actualPressure");
            }
            writer.writeStartElement(nextNamespace, "actualPressure");
            // The pressure is printed as a plain decimal long, so 230 becomes "230". No unit or
            // scaling is applied here.
            writer.write(String.valueOf(new Long(model.getActualPressure())));
            writer.writeEndElement();

            if (!model.hasRequiredPressure())
            {
                throw new SerializerException("Missing required Element requiredPressure");
            }
            writer.writeStartElement(nextNamespace, "requiredPressure");
            writer.write(String.valueOf(new Long(model.getRequiredPressure())));
            writer.writeEndElement();

            if (!model.hasTyrePosition())
            {
                throw new SerializerException("Missing required Element tyrePosition");
            }
            // TyrePositionSerializer writes the position's toString value as the element text.
            IModelSerializer tyrePositionSerializer = new TyrePositionSerializer();
            nextContext.model = model.getTyrePosition();
            nextContext.name = "tyrePosition";
            tyrePositionSerializer.serialize(nextContext);

            if (!model.hasTyrePressureState())
            {
                throw new SerializerException("Missing required Element tyrePressureState");
            }
            // TyrePressureStateSerializer likewise writes the state's toString value as the
            // element text.
            IModelSerializer tyrePressureStateSerializer = new TyrePressureStateSerializer();
            nextContext.model = model.getTyrePressureState();
            nextContext.name = "tyrePressureState";
            tyrePressureStateSerializer.serialize(nextContext);

            writer.writeEndElement();
        }
        catch (IOException e)
        {
            // Only I/O and encoder errors are wrapped here. Missing-element exceptions and
            // exceptions from child serializers pass up unchanged.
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

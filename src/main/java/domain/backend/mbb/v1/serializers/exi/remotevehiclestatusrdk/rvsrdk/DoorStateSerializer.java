/*
 * Writes a DoorState as an element with up to three optional attributes, locked, open and safe,
 * followed by two required child elements, doorId and doorStateUnavailableEnum. The outer element
 * uses the caller's namespace and name, while the attributes and children use the rvsRdk
 * namespace. One nested context is reused, and its model and name are reset before each child
 * serializer runs. If either child is missing, a SerializerException stops serialization.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.DoorState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DoorStateSerializer implements IModelSerializer {

    /**
     * Model of the most recent serialize call, replaced by each call.
     */
    private DoorState model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
        model = (DoorState) context.model;
        // Attributes and child elements are written in the rvsRdk namespace
        ExiSerializationContext newContext = new ExiSerializationContext(context.writer, null, "rvsRdk","http://www.vw.com/mbb/rvsRdk", context.name);
        Writer writer = ((Writer) context.writer);
        String namespace = context.namespace;
        // Used for the three attributes written directly here. The children receive the same
        // namespace through the context.
        String namespaceNew = newContext.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            // Each attribute is written as a writeAttribute call for the name followed by a
            // separate write call for its value, so the two calls must stay paired. All attributes
            // are emitted right after the start element and before either child element.
            if (model.hasLocked()) {
                writer.writeAttribute(namespaceNew, "locked");
                writer.write(String.valueOf(model.getLocked()));
            }
            if (model.hasOpen()) {
                writer.writeAttribute(namespaceNew, "open");
                writer.write(String.valueOf(model.getOpen()));
            }
            if (model.hasSafe()) {
                writer.writeAttribute(namespaceNew, "safe");
                writer.write(String.valueOf(model.getSafe()));
            }
            // The reused context is switched to the doorId model and name. This replaces the outer
            // name it was created with, so DoorIdSerializer writes a doorId element.
            if (model.hasDoorId()) {
                IModelSerializer innerTypeSerializer = new DoorIdSerializer();
                newContext.model = model.getDoorId();
                newContext.name = "doorId";
                innerTypeSerializer.serialize(newContext);
            } else {
                throw new SerializerException("Missing required Element doorId");
             }
            // Required like doorId and written after it, so the output order is attributes,
            // doorId, doorStateUnavailableEnum.
            if (model.hasDoorStateUnavailableEnum()) {
                IModelSerializer innerTypeSerializer = new DoorStateUnavailableEnumSerializer();
                newContext.model = model.getDoorStateUnavailableEnum();
                newContext.name = "doorStateUnavailableEnum";
                innerTypeSerializer.serialize(newContext);
            } else {
                throw new SerializerException("Missing required Element doorStateUnavailableEnum");
             }
            // Closes the outer element only when both required children succeeded.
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

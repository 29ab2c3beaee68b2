/*
 * Writes a RangeType as an element with two required children: an engineType written through
 * EngineTypeSerializer, followed by a numeric range written directly. The outer element keeps the
 * caller's namespace and name, and both children use the rvsRdk namespace. If either child is
 * absent, SerializerException is raised.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.RangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RangeTypeSerializer implements IModelSerializer {

    /**
     * Model of the most recent serialize call, replaced each time.
     */
    private RangeType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
        model = (RangeType) context.model;
        // Child elements are written in the rvsRdk namespace
        ExiSerializationContext newContext = new ExiSerializationContext(context.writer, null, "rvsRdk","http://www.vw.com/mbb/rvsRdk", context.name);
        Writer writer = ((Writer) context.writer);
        String namespace = context.namespace;
        // Used for the range element written here. engineType gets the same namespace through the
        // context instead.
        String namespaceNew = newContext.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            // engineType is required and written first. The reused context is renamed to
            // engineType so that EngineTypeSerializer emits an element with that name.
            if (model.hasEngineType()) {
                IModelSerializer innerTypeSerializer = new EngineTypeSerializer();
                newContext.model = model.getEngineType();
                newContext.name = "engineType";
                innerTypeSerializer.serialize(newContext);
            } else {
                throw new SerializerException("Missing required Element engineType");
             }
            // range is required and follows engineType. Its value is boxed in a Long and written
            // as decimal text, so 250 is written as "250".
            if (model.hasRange()) {
                writer.writeStartElement(namespaceNew, "range");
                writer.write(String.valueOf(new Long(model.getRange())));
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element range");
             }
            // Reached only when both children were written.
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

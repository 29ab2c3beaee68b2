/*
 * Writes a SpecialModeType as a single text-only element, using the caller's namespace and element
 * name. On an I/O or EXI encoder failure it logs the error and rethrows it as SerializerException
 * carrying the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SpecialModeTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // The cast assumes the dispatcher supplied an ExiSerializationContext with a
        // SpecialModeType model; any other type fails before output begins.
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        SpecialModeType model = (SpecialModeType) context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;
        try {
             writer.writeStartElement(namespace, context.name);
             // The check runs after writeStartElement, so a null string aborts with an open
             // element already on the writer.
             if (model.toString() ==  null) {
                 throw new SerializerException("Missing required element specialModeType");
             }
             // The element content is the model's string form, taken from toString.
             writer.write(model.toString());
             writer.writeEndElement();
             return null;
        }
        catch (IOException e) {
            // Each catch logs first and then rethrows, so the failure is recorded even if the
            // caller swallows the exception.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}

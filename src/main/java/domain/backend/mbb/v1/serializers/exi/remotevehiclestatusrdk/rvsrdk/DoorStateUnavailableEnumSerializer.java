/*
 * Writes a DoorStateUnavailableEnum value as a single EXI element with the value's string form as
 * text. DoorStateSerializer calls it with the name doorStateUnavailableEnum in the rvsRdk
 * namespace, through the ExiSerializationContext. I/O and encoder failures are logged and rethrown
 * as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.DoorStateUnavailableEnum;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DoorStateUnavailableEnumSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
        DoorStateUnavailableEnum model = (DoorStateUnavailableEnum) context.model;
        Writer writer = ((Writer) context.writer);
        String namespace = context.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            // A null string form raises SerializerException, which passes straight to the caller
            // because only IOException and EFXException are caught below.
            if (model.toString()!= null) {
                writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element doorStateUnavailableEnum");
            }
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // Returns null; the caller reads nothing from the result.
        return null;
    }

}

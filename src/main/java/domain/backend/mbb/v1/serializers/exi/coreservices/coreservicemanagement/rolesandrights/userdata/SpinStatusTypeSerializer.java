/*
 * Writes a spin status as a single text element, using the model's string form as its content and
 * the namespace and name supplied by the caller. It reads everything straight from the incoming
 * context and builds no derived context, since it writes no child elements.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.userdata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.SpinStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SpinStatusTypeSerializer implements IModelSerializer {

    public Object serialize(SerializationContext context) throws SerializerException{
        SpinStatusType model = (SpinStatusType)((ExiSerializationContext)context).model;
        Writer writer = ((ExiSerializationContext)context).writer;
        String namespace = ((ExiSerializationContext)context).namespace;

        try {
            writer.writeStartElement(namespace, ((ExiSerializationContext)context).name);

            // The model's string form becomes the element text; if it is null, SerializerException
            // is thrown after the start element has already been written.
            if (model.toString() != null)
                writer.write(model.toString());
            else
                throw new SerializerException("Missing required element spinStatusType");
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element",
                  e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Returns null, like the other serializers; the only output goes to the writer.
        return null;
    }
    
}

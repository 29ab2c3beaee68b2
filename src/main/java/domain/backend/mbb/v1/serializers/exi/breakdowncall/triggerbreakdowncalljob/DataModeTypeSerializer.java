/*
 * Writes a DataModeType as one text-only element: it opens an element named by the context in the
 * context's namespace, writes the model's toString() text as its content, and closes it. Writer
 * failures of both kinds are logged under this class name and rethrown as SerializerException
 * carrying the original message and cause.
 */
package domain.backend.mbb.v1.serializers.exi.breakdowncall.triggerbreakdowncalljob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.DataModeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DataModeTypeSerializer implements IModelSerializer {


    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // The caller must pass an ExiSerializationContext whose model is a DataModeType; any other
        // type makes these casts fail with ClassCastException.
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        final DataModeType model = (DataModeType) context.model;
        final Writer writer = context.writer;
        final String namespace = context.namespace;
        
        
        try
        {
            writer.writeStartElement(namespace, context.name);

            
            if(model.toString() == null) {
                throw new SerializerException("Missing required element dataModeType");
            } else {
                writer.write(model.toString());
            }
            
            writer.writeEndElement();
            
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException  e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        // All output goes through the shared writer, so the return value carries nothing.
        return null;
    }

}

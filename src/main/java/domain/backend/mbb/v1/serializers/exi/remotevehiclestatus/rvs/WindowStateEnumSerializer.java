/*
 * Writes a WindowStateEnum value as one EXI element holding the value's string form as text. The
 * writer, namespace and element name come from the ExiSerializationContext, and
 * WindowStateSerializer calls it with the name windowStateEnum in the rvs namespace. Writer and
 * encoder errors are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowStateEnum;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class WindowStateEnumSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
        WindowStateEnum model = (WindowStateEnum) context.model;
        Writer writer = ((Writer) context.writer);
        String namespace = context.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            // If toString yields null, a SerializerException leaves this method directly, because
            // only IOException and EFXException are caught below.
            if (model.toString()!= null) {
                writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element windowStateEnum");
            }
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // The return value carries nothing; output goes only through the writer.
        return null;
    }

}

/*
 * Writes a WindowState as an element with up to three children: an optional numeric percentOpen,
 * then a required windowId, then a required windowStateEnum. The outer element uses the caller's
 * namespace and name, while the children go into the rvs namespace. A second context is built once
 * and reused, with its model and name reset before each nested serializer runs. A missing required
 * child raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class WindowStateSerializer implements IModelSerializer {

    /**
     * Holds the model of the latest serialize call and is overwritten by each call.
     */
    private WindowState model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
        model = (WindowState) context.model;
        // Child elements are written in the rvs namespace
        ExiSerializationContext newContext = new ExiSerializationContext(context.writer, null, "rvs","http://www.vw.com/mbb/rvs", context.name);
        Writer writer = ((Writer) context.writer);
        String namespace = context.namespace;
        // Used for percentOpen, which this method writes itself rather than through a nested
        // serializer.
        String namespaceNew = newContext.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            // percentOpen is optional, so when it is absent no element is written for it. The
            // value is boxed in a Long and turned into decimal text, so 40 is written as "40".
            if (model.hasPercentOpen()) {
                writer.writeStartElement(namespaceNew, "percentOpen");
                writer.write(String.valueOf(new Long(model.getPercentOpen())));
                writer.writeEndElement();
            }
            // The reused context gets the windowId model and name just before the nested call, so
            // WindowIdSerializer writes an element named windowId in the rvs namespace.
            if (model.hasWindowId()) {
                IModelSerializer innerTypeSerializer = new WindowIdSerializer();
                newContext.model = model.getWindowId();
                newContext.name = "windowId";
                innerTypeSerializer.serialize(newContext);
            } else {
                throw new SerializerException("Missing required Element windowId");
             }
            // Written after windowId, so the children appear in the order percentOpen, windowId,
            // windowStateEnum.
            if (model.hasWindowStateEnum()) {
                IModelSerializer innerTypeSerializer = new WindowStateEnumSerializer();
                newContext.model = model.getWindowStateEnum();
                newContext.name = "windowStateEnum";
                innerTypeSerializer.serialize(newContext);
            } else {
                throw new SerializerException("Missing required Element windowStateEnum");
             }
            // Reached only after both required children were written.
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

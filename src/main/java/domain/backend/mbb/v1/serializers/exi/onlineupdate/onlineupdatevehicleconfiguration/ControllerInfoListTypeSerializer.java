/*
 * Writes a controller info list model to a shared EXI Writer as one element whose name and
 * namespace come from the caller. Inside it goes one controllerInfo child element per list entry,
 * each written by a new ControllerInfoTypeSerializer. A second context carries the child namespace
 * down to the items, and each item's model and name are set on it before delegation. Writer I/O
 * and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ControllerInfoListTypeSerializer implements IModelSerializer {
    /**
     * Holds the model cast from the context and is overwritten at the start of each serialize
     * call.
     */
    private ControllerInfoListType model = null;
    
    public ControllerInfoListTypeSerializer() {}
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ControllerInfoListType) context.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateVehicleConfiguration";
        String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
        // One context serves every item and is changed inside the loop. This works because the
        // child serializer reads model and name before writing and builds its own context for
        // anything below.
        ExiSerializationContext nextContext = new ExiSerializationContext(
            context.writer,
            null,
            "onlineUpdateVehicleConfiguration",
            "http://www.carmaker.example/mbb/onlineUpdateVehicleConfiguration",
            context.name
        );
        
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        Object result = null;
        try {
            // The start element uses the caller's namespace and name, while child items use the
            // namespace carried by nextContext.
            writer.writeStartElement(namespace, context.name);
            
            // When the model reports no entries, the element is still written as an empty start
            // and end pair, and an empty list gives the same output.
            if(model.hasControllerInfo()) {
                List elementList = model.getControllerInfo();
                
                for( Iterator itr = elementList.iterator(); itr.hasNext(); ) {
                    // An entry that is not a ControllerInfoType throws ClassCastException, which
                    // is not caught here. A null entry reaches the child serializer, and its first
                    // call on the model fails.
                    nextContext.model = (ControllerInfoType) itr.next();
                    nextContext.name = "controllerInfo";
                    
                    IModelSerializer serializer = new ControllerInfoTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }
            
            writer.writeEndElement();
            
            // Always null, since callers get their output through the writer.
            return result;
        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(this.getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
}

/*
 * Writes the top-level vehicle configuration model as one element named by the caller. It contains
 * three child elements in a fixed order: controllerInfoList, releaseInfoList and
 * softwareModuleInfoList. Each child is required and is written by its own list serializer, which
 * in turn writes one element per entry. A single nextContext carries the shared writer and the
 * child namespace, and its model and name are reset before each delegation. A missing child throws
 * SerializerException, and writer I/O or encoder errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class OnlineUpdateVehicleConfigurationTypeSerializer implements IModelSerializer {
    /**
     * Set from the context on each call and read only within that call.
     */
    private OnlineUpdateVehicleConfigurationType model = null;
    
    public OnlineUpdateVehicleConfigurationTypeSerializer() {}
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (OnlineUpdateVehicleConfigurationType) context.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateVehicleConfiguration";
        String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
        // Shared by all three children. Reassigning model and name before each call is enough,
        // because each child serializer reads them on entry and builds its own context for deeper
        // levels.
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
            // The three children are written between this start element and the end element below,
            // using nextContext's namespace rather than this one.
            writer.writeStartElement(namespace, context.name);
            
            IModelSerializer serializer;
                    
            // The order of these three blocks sets the order of the child elements in the output.
            if(model.hasControllerInfoList()) {
                serializer = new ControllerInfoListTypeSerializer();
                nextContext.model = model.getControllerInfoList();
                nextContext.name = "controllerInfoList";
                serializer.serialize(nextContext);
            } else {
                throw new SerializerException("Missing required Element controllerInfoList");
            }
                    
            if(model.hasReleaseInfoList()) {
                serializer = new ReleaseInfoListTypeSerializer();
                nextContext.model = model.getReleaseInfoList();
                nextContext.name = "releaseInfoList";
                serializer.serialize(nextContext);
            } else {
                // When a later child is missing, earlier siblings are already written and the
                // outer element is never closed. For example, a model with a controller list but
                // no release list writes the whole controllerInfoList element and then throws
                // here.
                throw new SerializerException("Missing required Element releaseInfoList");
            }
                    
            if(model.hasSoftwareModuleInfoList()) {
                serializer = new SoftwareModuleInfoListTypeSerializer();
                nextContext.model = model.getSoftwareModuleInfoList();
                nextContext.name = "softwareModuleInfoList";
                serializer.serialize(nextContext);
            } else {
                throw new SerializerException("Missing required Element softwareModuleInfoList");
            }
            
            writer.writeEndElement();
            
            // Always null, because output goes to the writer.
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

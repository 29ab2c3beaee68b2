/*
 * Writes a software module info list model as one element named by the caller. It contains one
 * softwareModuleInfo child per list entry, each written through the shared Writer by a new
 * SoftwareModuleInfoTypeSerializer. The child context carries the child namespace and is given
 * each entry and its element name before delegation. The list is optional, and writer I/O or
 * encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.SoftwareModuleInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.SoftwareModuleInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SoftwareModuleInfoListTypeSerializer implements IModelSerializer {
    /**
     * Holds the cast model for the current call only.
     */
    private SoftwareModuleInfoListType model = null;
    
    public SoftwareModuleInfoListTypeSerializer() {}
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SoftwareModuleInfoListType) context.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateVehicleConfiguration";
        String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
        // One context for all entries. Changing model and name per iteration works because each
        // child serializer reads them before writing and builds its own context.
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
            writer.writeStartElement(namespace, context.name);
            
            // When hasSoftwareModuleInfo is false, no child is written, but the empty element
            // still appears.
            if(model.hasSoftwareModuleInfo()) {
                List elementList = model.getSoftwareModuleInfo();
                
                for( Iterator itr = elementList.iterator(); itr.hasNext(); ) {
                    // An entry of another type throws ClassCastException, which is not caught
                    // here.
                    nextContext.model = (SoftwareModuleInfoType) itr.next();
                    nextContext.name = "softwareModuleInfo";
                    
                    // A new serializer per entry keeps each entry's model in its own instance
                    // field.
                    IModelSerializer serializer = new SoftwareModuleInfoTypeSerializer();
                    serializer.serialize(nextContext);
                }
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

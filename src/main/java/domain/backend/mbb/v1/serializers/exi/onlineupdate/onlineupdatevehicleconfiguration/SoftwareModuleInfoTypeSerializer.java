/*
 * Writes one software module info model as an element named by the caller, with its fields as
 * attributes in the child context's namespace. name and swv are required and throw
 * SerializerException when absent. hwi and parent are written only when present. Attributes are
 * emitted in the order name, hwi, swv, parent, and writer I/O or encoder errors are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.SoftwareModuleInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SoftwareModuleInfoTypeSerializer implements IModelSerializer {
    /**
     * Set from the context at the start of each serialize call.
     */
    private SoftwareModuleInfoType model = null;
    
    public SoftwareModuleInfoTypeSerializer() {}
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SoftwareModuleInfoType) context.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateVehicleConfiguration";
        String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
        // Supplies only the attribute namespace, since no child element is written from it.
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
            
            if(model.hasName()) {
                // Each attribute is a name write followed by a separate value write.
                writer.writeAttribute(nextNamespace, "name");
                writer.write(model.getName());
            } else {
                throw new SerializerException("Missing required Element name");
            }
            
            // Optional field, written only when present.
            if(model.hasHwi()) {
                writer.writeAttribute(nextNamespace, "hwi");
                writer.write(model.getHwi());
            }
            
            if(model.hasSwv()) {
                writer.writeAttribute(nextNamespace, "swv");
                writer.write(model.getSwv());
            } else {
                // With name and hwi set but swv absent, name and hwi are already written when this
                // throws. The element is left unclosed because writeEndElement is skipped.
                throw new SerializerException("Missing required Element swv");
            }
            
            // Optional field: when hasParent is false, the attribute is left out rather than
            // written empty.
            if(model.hasParent()) {
                writer.writeAttribute(nextNamespace, "parent");
                writer.write(model.getParent());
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

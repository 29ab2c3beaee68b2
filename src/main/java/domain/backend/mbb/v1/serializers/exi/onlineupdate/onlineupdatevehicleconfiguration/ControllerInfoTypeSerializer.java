/*
 * Writes one controller info model to the EXI Writer as a single element, with its name and
 * namespace from the caller and its fields emitted as attributes. Each field is checked with its
 * has-method. masterDA, swnumber, hwv, swv and fazitId are required, and a missing one throws
 * SerializerException. slaveDA, name and hwnumber are skipped when absent. Attributes go out in a
 * fixed order, and I/O or encoder errors from the writer are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ControllerInfoTypeSerializer implements IModelSerializer {
    /**
     * Set from the context on each call and read only during that call.
     */
    private ControllerInfoType model = null;
    
    public ControllerInfoTypeSerializer() {}
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ControllerInfoType) context.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateVehicleConfiguration";
        String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
        // Only this context's namespace is used below, as the namespace of every attribute.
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
            // Every attribute write below happens between this start element and the matching end
            // element.
            writer.writeStartElement(namespace, context.name);
            
            if(model.hasMasterDA()) {
                // Each attribute is written as a name in the next namespace, followed by a
                // separate write of its value.
                writer.writeAttribute(nextNamespace, "masterDA");
                writer.write(model.getMasterDA());
            } else {
                // Throwing here leaves the element open, because writeEndElement is never reached.
                throw new SerializerException("Missing required Element masterDA");
            }
            
            if(model.hasSlaveDA()) {
                writer.writeAttribute(nextNamespace, "slaveDA");
                writer.write(model.getSlaveDA());
            }
            
            if(model.hasName()) {
                writer.writeAttribute(nextNamespace, "name");
                writer.write(model.getName());
            }
            
            // Optional field: when hasHwnumber is false, the attribute is left out entirely rather
            // than written empty.
            if(model.hasHwnumber()) {
                writer.writeAttribute(nextNamespace, "hwnumber");
                writer.write(model.getHwnumber());
            }
            
            if(model.hasSwnumber()) {
                writer.writeAttribute(nextNamespace, "swnumber");
                writer.write(model.getSwnumber());
            } else {
                throw new SerializerException("Missing required Element swnumber");
            }
            
            if(model.hasHwv()) {
                writer.writeAttribute(nextNamespace, "hwv");
                writer.write(model.getHwv());
            } else {
                // Checks run in attribute order, so output is already partly written when one
                // fails. For example, with masterDA and swnumber set but hwv absent, masterDA, any
                // present optional fields and swnumber all reach the writer before this throw.
                throw new SerializerException("Missing required Element hwv");
            }
            
            if(model.hasSwv()) {
                writer.writeAttribute(nextNamespace, "swv");
                writer.write(model.getSwv());
            } else {
                throw new SerializerException("Missing required Element swv");
            }
            
            if(model.hasFazitId()) {
                writer.writeAttribute(nextNamespace, "fazitId");
                writer.write(model.getFazitId());
            } else {
                throw new SerializerException("Missing required Element fazitId");
            }
            
            writer.writeEndElement();
            
            // Always null, because output exists only in the writer.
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

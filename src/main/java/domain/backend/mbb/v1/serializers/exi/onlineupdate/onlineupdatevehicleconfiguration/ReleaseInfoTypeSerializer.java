/*
 * Writes one release info model as an element named by the caller. It carries two required
 * attributes, release and then variant, in the namespace held by the child context. A missing
 * value throws SerializerException before the element is closed. Writer I/O or encoder errors are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ReleaseInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ReleaseInfoTypeSerializer implements IModelSerializer {
    /**
     * Set from the context at the start of each serialize call.
     */
    private ReleaseInfoType model = null;
    
    public ReleaseInfoTypeSerializer() {}
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ReleaseInfoType) context.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateVehicleConfiguration";
        String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
        // Built only for its namespace, which labels both attributes.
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
            
            if(model.hasRelease()) {
                // An attribute is written in two steps: first its name in the child namespace,
                // then its value through a separate write call.
                writer.writeAttribute(nextNamespace, "release");
                writer.write(model.getRelease());
            } else {
                throw new SerializerException("Missing required Element release");
            }
            
            if(model.hasVariant()) {
                writer.writeAttribute(nextNamespace, "variant");
                writer.write(model.getVariant());
            } else {
                // If release is present but variant is not, the release attribute has already
                // reached the writer when this throws. writeEndElement is never called, so the
                // enclosing output is left with an open element.
                throw new SerializerException("Missing required Element variant");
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

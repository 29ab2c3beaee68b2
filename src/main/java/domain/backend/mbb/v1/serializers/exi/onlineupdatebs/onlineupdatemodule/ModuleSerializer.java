/*
 * Writes one module as an EXI element named by the caller, with text children ecuRef, parent,
 * name, hwi and swv emitted in that fixed order in the module namespace. ecuRef, parent and hwi
 * are optional and are left out when absent, while name and swv are required and their absence
 * aborts with SerializerException. ModuleListSerializer uses it for list entries and
 * ModuleRefSerializer uses it for a reference's module.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatemodule;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ModuleSerializer implements IModelSerializer {
    private Module model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (Module) context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateModule";
        String currentNamespacePrefix = "onlineUpdateModule";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateModule", "http://www.vw.com/mbb/onlineUpdateModule", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;

        String nextNamespace = nextContext.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            // Optional children are omitted rather than written empty; the output order is the
            // order of these blocks, so reordering them changes the encoded sequence.
            if(model.hasEcuRef()) {
                writer.writeStartElement(nextNamespace, "ecuRef");
                writer.write(model.getEcuRef());
                writer.writeEndElement();
    
            }
    
            if(model.hasParent()) {
                writer.writeStartElement(nextNamespace, "parent");
                writer.write(model.getParent());
                writer.writeEndElement();
    
            }
    
            if(model.hasName()) {
                writer.writeStartElement(nextNamespace, "name");
                writer.write(model.getName());
                writer.writeEndElement();
    
            } else {
                // A module without a name fails here after any ecuRef and parent children have
                // already been written.
                throw new SerializerException("Missing required Element name");
            }
    
            if(model.hasHwi()) {
                writer.writeStartElement(nextNamespace, "hwi");
                writer.write(model.getHwi());
                writer.writeEndElement();
    
            }
    
            if(model.hasSwv()) {
                writer.writeStartElement(nextNamespace, "swv");
                writer.write(model.getSwv());
                writer.writeEndElement();
    
            } else {
                // swv is checked last, so name and any hwi are already in the stream when this
                // throws.
                throw new SerializerException("Missing required Element swv");
            }
    
            // Closes the module element only after both required children have been written.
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

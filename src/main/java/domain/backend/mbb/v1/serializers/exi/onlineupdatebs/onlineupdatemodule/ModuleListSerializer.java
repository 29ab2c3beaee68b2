/*
 * Writes a module list as an EXI element named by the caller and emits one module child per entry,
 * each through a new ModuleSerializer. The list element is always opened and closed, so an absent
 * or empty module list yields an empty element rather than an error. Entries are handed down
 * through one child context that carries the module namespace and is reused on every iteration.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatemodule;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ModuleListSerializer implements IModelSerializer {
    private ModuleList model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ModuleList) context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateModule";
        String currentNamespacePrefix = "onlineUpdateModule";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateModule", "http://www.vw.com/mbb/onlineUpdateModule", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;

        String nextNamespace = nextContext.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            // An absent list is not an error; then only the start and end of the list element are
            // written.
            if(model.hasModule()) {
                List elementList = model.getModule();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()) {
                    // The raw list is cast item by item, so a non-Module entry throws
                    // ClassCastException after the earlier modules have been written.
                    nextContext.model = (Module)itr.next();
                    nextContext.name = "module";
                    // A fresh serializer per item keeps one item's model field from carrying over;
                    // the shared context can be reused because each child reads it before writing.
                    IModelSerializer serializer = new ModuleSerializer();
                    serializer.serialize(nextContext);
                }
            }
    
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

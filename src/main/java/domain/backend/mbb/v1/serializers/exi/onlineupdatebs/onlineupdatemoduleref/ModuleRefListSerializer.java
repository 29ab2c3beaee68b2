/*
 * Writes a module reference list as an EXI element named by the caller, with one moduleRef child
 * per entry, each written by a new ModuleRefSerializer. An absent or empty list still produces the
 * opened and closed list element. One child context in the module-reference namespace is reused
 * for every entry, with its model and name reset before each call.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatemoduleref;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRef;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ModuleRefListSerializer implements IModelSerializer {
    private ModuleRefList model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ModuleRefList) context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateModuleRef";
        String currentNamespacePrefix = "onlineUpdateModuleRef";

        // The child context keeps the caller's writer, so each moduleRef is appended inside this
        // list element.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateModuleRef", "http://www.vw.com/mbb/onlineUpdateModuleRef", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;

        String nextNamespace = nextContext.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            // Absent list produces an empty list element, not an exception.
            if(model.hasModuleRef()) {
                List elementList = model.getModuleRef();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()) {
                    // The raw list is cast per item; a non-ModuleRef entry throws
                    // ClassCastException after earlier references are already written.
                    nextContext.model = (ModuleRef)itr.next();
                    nextContext.name = "moduleRef";
                    IModelSerializer serializer = new ModuleRefSerializer();
                    // Any SerializerException from an entry propagates out of the loop, leaving
                    // this list element open in the stream.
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

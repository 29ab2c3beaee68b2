/*
 * Writes a module reference as an EXI element named by the caller, containing a required module
 * child and a required fileSizes child, each handed to its own serializer. Both children receive
 * the same child context, whose model and name are overwritten before each call. The module
 * element itself is named in the module-reference namespace, while ModuleSerializer writes its
 * inner fields in the module namespace from its own context.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatemoduleref;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRef;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatecommontypes.FileSizesSerializer;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatemodule.ModuleSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ModuleRefSerializer implements IModelSerializer {
    private ModuleRef model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ModuleRef) context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateModuleRef";
        String currentNamespacePrefix = "onlineUpdateModuleRef";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateModuleRef", "http://www.vw.com/mbb/onlineUpdateModuleRef", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;

        String nextNamespace = nextContext.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            if(model.hasModule()) {
                IModelSerializer serializer = new ModuleSerializer();
                nextContext.model = model.getModule();
                // The name must be set before the call because the child uses it for its start
                // element; the fileSizes step overwrites it afterwards.
                nextContext.name = "module";
                serializer.serialize(nextContext);
    
            } else {
                throw new SerializerException("Missing required Element module");
            }
    
            // fileSizes is checked only after module has been fully written, so a missing
            // fileSizes throws with the module already in the stream.
            if(model.hasFileSizes()) {
                IModelSerializer serializer = new FileSizesSerializer();
                nextContext.model = model.getFileSizes();
                nextContext.name = "fileSizes";
                serializer.serialize(nextContext);
    
            } else {
                throw new SerializerException("Missing required Element fileSizes");
            }
    
            // Closed only after both required children have been written without error.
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

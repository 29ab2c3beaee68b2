/*
 * Writes a release info list model as one element named by the caller. It holds one releaseInfo
 * child per list entry, each written through the same Writer by a new ReleaseInfoTypeSerializer.
 * The child context carries the child namespace and is updated with each entry and its name before
 * delegation. With no entries, the element is written empty.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ReleaseInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ReleaseInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ReleaseInfoListTypeSerializer implements IModelSerializer {
    /**
     * Holds the cast model for the current call and is replaced on every serialize call.
     */
    private ReleaseInfoListType model = null;
    
    public ReleaseInfoListTypeSerializer() {}
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ReleaseInfoListType) context.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateVehicleConfiguration";
        String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
        // Reused across loop iterations. Each ReleaseInfoTypeSerializer reads model and name from
        // it before writing and keeps only the model afterwards.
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
            
            // Entries are written in list iteration order, so a list of three entries gives three
            // releaseInfo elements between this element's start and end.
            if(model.hasReleaseInfo()) {
                List elementList = model.getReleaseInfo();
                
                for( Iterator itr = elementList.iterator(); itr.hasNext(); ) {
                    // A non-ReleaseInfoType entry throws ClassCastException, which passes through
                    // uncaught.
                    nextContext.model = (ReleaseInfoType) itr.next();
                    nextContext.name = "releaseInfo";
                    
                    IModelSerializer serializer = new ReleaseInfoTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }
            
            // Closes the list element. It is reached only if every entry serialized without
            // throwing.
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

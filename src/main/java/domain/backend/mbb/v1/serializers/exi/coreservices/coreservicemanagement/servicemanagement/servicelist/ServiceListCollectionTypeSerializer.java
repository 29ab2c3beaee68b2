/*
 * Writes a service list collection as one element, named by the caller, that wraps one serviceList
 * child for each entry in the model's list. Each entry is handed to a fresh
 * ServiceListTypeSerializer. Every entry reuses one child context whose model and name are reset
 * before each call. When the model reports no list, only the empty wrapper element is written. I/O
 * and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * ServiceListCollectionType Serializer.
 */     
public class ServiceListCollectionTypeSerializer implements IModelSerializer {

    private ServiceListCollectionType model = null;

    @SuppressWarnings("unused")
    public Object serialize( SerializationContext serializationContext )
                                 throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (ServiceListCollectionType) context.model;

        final String r_currentNamespace = "http://www.automaker.example/mbb/serviceManagement", r_currentNamespacePrefix = "sm";
        // This child context carries the same writer as the caller's context, so each child
        // encodes into the stream between this element's start and end tags.
        ExiSerializationContext nextContext = new ExiSerializationContext( context.writer, null, "sm", "http://www.automaker.example/mbb/serviceManagement", context.name );
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
    
            writer.writeStartElement( namespace, context.name );
    
            // optional list of serviceList elements
            if (model.hasServiceList()) {
                // Entries are written in list order. An empty list produces the same empty wrapper
                // as an absent one.
                List elementList = model.getServiceList();
                
                Iterator itr = elementList.iterator();        
                while (itr.hasNext()) {
                    // Every entry must be a ServiceListType. Any other object makes this cast
                    // throw after the earlier entries are already in the writer.
                    nextContext.model = (ServiceListType) itr.next();
                    // Model and name are set inside the loop so that each call works on its own
                    // entry, even though the same context object is passed every time.
                    nextContext.name = "serviceList";
                
                    IModelSerializer serializer = new ServiceListTypeSerializer();
                    serializer.serialize( nextContext );
                }
            }            
            
            
            // The wrapper closes after all children, so each child must have closed its own
            // element first.
            writer.writeEndElement(); 
            
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Nothing is returned; the output lives only in the writer.
        return null;
    }
    
}

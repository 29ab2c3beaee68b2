/*
 * Writes a dependent-service-id element, named by the caller, that contains one depID child for
 * each string in the model's list, in list order. The strings are written inline as element text,
 * with no nested serializer. With no list, only the empty wrapper is written. I/O and encoder
 * errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DependentServiceIDType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * DependentServiceIDType Serializer.
 */     
public class DependentServiceIDTypeSerializer implements IModelSerializer {

    private DependentServiceIDType model = null;

    @SuppressWarnings("unused")
    public Object serialize( SerializationContext serializationContext )
                                 throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (DependentServiceIDType) context.model;

        final String r_currentNamespace = "http://www.automaker.example/mbb/serviceManagement", r_currentNamespacePrefix = "sm";
        // Only this child context's namespace is used here, as the namespace of each depID
        // element.
        ExiSerializationContext nextContext = new ExiSerializationContext( context.writer, null, "sm", "http://www.automaker.example/mbb/serviceManagement", context.name );
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
    
            writer.writeStartElement( namespace, context.name );
    
            // optional list of depID string elements
            if (model.hasDepID()) {
                List elementList = model.getDepID();
                
                Iterator itr = elementList.iterator();  
                String elementModel;  
                while (itr.hasNext()) { 
                    // Each entry must be a String. Any other type makes this cast throw after the
                    // earlier depID elements were written.
                    elementModel = (String) itr.next();   

                    // Each string gets its own open, write and close sequence, so the list ["a",
                    // "b"] yields two depID elements with the texts "a" and "b".
                    writer.writeStartElement( nextNamespace, "depID" );
                    writer.write( elementModel );
                    writer.writeEndElement(); 
                }
            }            
            
            
            // The wrapper closes after the last depID, or right after its start tag when the list
            // is absent.
            writer.writeEndElement(); 
            
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Nothing is returned; the output is only in the writer.
        return null;
    }
    
}

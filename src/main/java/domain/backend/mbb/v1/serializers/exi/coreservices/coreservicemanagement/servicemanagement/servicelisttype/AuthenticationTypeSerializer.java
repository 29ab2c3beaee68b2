/*
 * Writes an authentication entry as an empty element, named by the caller, that carries two
 * required attributes: authLevel and scope. The attributes go into the namespace of a child
 * context built for the service-management namespace, and each attribute name is followed by a
 * write of its value. A missing field throws SerializerException after the start tag is written.
 * I/O and encoder errors are logged and rethrown wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * AuthenticationType Serializer.
 */     
public class AuthenticationTypeSerializer implements IModelSerializer {

    private AuthenticationType model = null;

    @SuppressWarnings("unused")
    public Object serialize( SerializationContext serializationContext )
                                 throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (AuthenticationType) context.model;

        final String r_currentNamespace = "http://www.automaker.example/mbb/serviceManagement", r_currentNamespacePrefix = "sm";
        ExiSerializationContext nextContext = new ExiSerializationContext( context.writer, null, "sm", "http://www.automaker.example/mbb/serviceManagement", context.name );
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
    
            writer.writeStartElement( namespace, context.name );
                
                // check authLevel
                if (!model.hasAuthLevel())
                    throw new SerializerException("Missing required Element authLevel");
                
                // The attribute text is whatever getAuthLevel().toString() returns for the model's
                // auth level object.
                writer.writeAttribute( nextNamespace, "authLevel" );
                writer.write( model.getAuthLevel().toString() );
    
                // check scope
                if (!model.hasScope())
                    throw new SerializerException("Missing required Element scope");
                
                // scope is checked only after authLevel is written, so a missing scope fails with
                // one attribute already in the output.
                writer.writeAttribute( nextNamespace, "scope" );
                writer.write( model.getScope() );
        
                        
            
            // The element holds attributes only and no child content.
            writer.writeEndElement(); 
            
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
    
}

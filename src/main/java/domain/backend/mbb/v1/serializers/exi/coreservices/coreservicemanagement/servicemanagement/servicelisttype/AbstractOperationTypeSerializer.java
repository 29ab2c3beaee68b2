/*
 * Writes one operation entry of a service list. The caller-named element gets an id attribute,
 * then children in a fixed order: authentication elements, optional deniedReason and extAuth, then
 * the required permission, refreshAT, requiredSecurityLevel and requiredUserRole. Nested parts go
 * to their own serializers through one child context whose model and name are replaced before each
 * call; the boolean is written inline. A missing required field throws SerializerException after
 * the start tag, and possibly earlier children, are already written, leaving the element unclosed.
 * I/O and encoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AbstractOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * AbstractOperationType Serializer.
 */     
public class AbstractOperationTypeSerializer implements IModelSerializer {

    private AbstractOperationType model = null;

    @SuppressWarnings("unused")
    public Object serialize( SerializationContext serializationContext )
                                 throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (AbstractOperationType) context.model;

        final String r_currentNamespace = "http://www.automaker.example/mbb/serviceManagement", r_currentNamespacePrefix = "sm";
        ExiSerializationContext nextContext = new ExiSerializationContext( context.writer, null, "sm", "http://www.automaker.example/mbb/serviceManagement", context.name );
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
    
            // The start tag opens before the id check, so a missing id fails with this tag already
            // in the writer.
            writer.writeStartElement( namespace, context.name );
                
                // check id
                if (!model.hasId())
                    throw new SerializerException("Missing required Element id");
                
                // The id attribute has to follow the start tag before any child element. Its value
                // comes from the next write call.
                writer.writeAttribute( nextNamespace, "id" );
                writer.write( model.getId() );
    
                // optional list of authentication elements
                if (model.hasAuthentication()) {
                    // Each list entry becomes its own authentication element, in list order.
                    // Nothing is written when the model reports no entries.
                    List elementList = model.getAuthentication();
                    
                    Iterator itr = elementList.iterator();        
                    while (itr.hasNext()) {
                        // Every list item must be an AuthenticationType. Otherwise this cast
                        // throws after the earlier entries were written.
                        nextContext.model = (AuthenticationType) itr.next();
                        nextContext.name = "authentication";
                    
                        IModelSerializer serializer = new AuthenticationTypeSerializer();
                        serializer.serialize( nextContext );
                    }
                }            
            
    
                // deniedReason? 
                if (model.hasDeniedReason()) {
                    // deniedReason and extAuth are optional. When one is absent, nothing is
                    // written and the shared context keeps its last model and name until the next
                    // block overwrites them.
                    IModelSerializer serializer;
    
                    serializer = new DeniedReasonTypeSerializer();
                    nextContext.model = model.getDeniedReason();
                    nextContext.name = "deniedReason";
                    serializer.serialize( nextContext );
                }
    
    
                // extAuth? 
                if (model.hasExtAuth()) {
                    IModelSerializer serializer;
    
                    serializer = new ExtAuthTypeSerializer();
                    nextContext.model = model.getExtAuth();
                    nextContext.name = "extAuth";
                    serializer.serialize( nextContext );
                }
    
    
                // check permission
                if (!model.hasPermission())
                    throw new SerializerException("Missing required Element permission");
    
                // permission is required and comes after the optional children. The order of these
                // blocks sets the order of elements in the output, so moving a block changes the
                // encoded document.
                IModelSerializer serializer;
    
                serializer = new PermissionTypeSerializer();
                nextContext.model = model.getPermission();
                nextContext.name = "permission";
                serializer.serialize( nextContext );
    
                // check refreshAT
                if (!model.hasRefreshAT())
                    throw new SerializerException("Missing required Element refreshAT");
    
                writer.writeStartElement( nextNamespace, "refreshAT" );
                // The boolean is boxed and turned into text, so the element content is either
                // "true" or "false".
                writer.write( String.valueOf(new Boolean(model.getRefreshAT())) );
                writer.writeEndElement(); 
                
    
                // check requiredSecurityLevel
                if (!model.hasRequiredSecurityLevel())
                    throw new SerializerException("Missing required Element requiredSecurityLevel");
    
                // requiredSecurityLevel and requiredUserRole each have their own serializer
                // variable but share the child context, which is set just before each call.
                IModelSerializer requiredSecurityLevelSerializer;
    
                requiredSecurityLevelSerializer = new SecurityLevelTypeSerializer();
                nextContext.model = model.getRequiredSecurityLevel();
                nextContext.name = "requiredSecurityLevel";
                requiredSecurityLevelSerializer.serialize( nextContext );
    
                // check requiredUserRole
                if (!model.hasRequiredUserRole())
                    throw new SerializerException("Missing required Element requiredUserRole");
    
                IModelSerializer requiredUserRoleSerializer;
    
                requiredUserRoleSerializer = new RoleTypeSerializer();
                nextContext.model = model.getRequiredUserRole();
                nextContext.name = "requiredUserRole";
                requiredUserRoleSerializer.serialize( nextContext );
        
                        
            
            // The operation element is closed only after every required child has been written.
            writer.writeEndElement(); 
            
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Nothing is returned; all output is in the writer.
        return null;
    }
    
}

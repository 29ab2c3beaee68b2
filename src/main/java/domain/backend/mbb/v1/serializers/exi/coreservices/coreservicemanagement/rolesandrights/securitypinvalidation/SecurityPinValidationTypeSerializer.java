/*
 * Writes a security PIN validation model as one EXI element holding a single required
 * securityPinHash child. The outer element takes its name and namespace from the calling context,
 * and the hash child uses the namespace of a child context built here on the same Writer. I/O and
 * EXI encoder errors are logged and rethrown as SerializerException with the original message and
 * cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation.SecurityPinValidationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityPinValidationTypeSerializer implements IModelSerializer
{
    /**
     * Overwritten with the context's model on every serialize call.
     */
    private SecurityPinValidationType model = null;

    @Override
    public Object serialize(SerializationContext _ctx) throws SerializerException
    {

    	  ExiSerializationContext super_ctx = (ExiSerializationContext)_ctx;
          this.model = (SecurityPinValidationType)super_ctx.model;
         
         	  
    	  String PREFIX = "securityPinValidation";
          String NAMESPACE = "http://www.carmaker.example/mbb/securityPinValidation";
          
    	  // Used only for the namespace of the securityPinHash child; the Writer is shared with
    	  // the caller.
    	  ExiSerializationContext ctx = new ExiSerializationContext(super_ctx.writer, null, PREFIX, NAMESPACE, super_ctx.name); //Context for the child elements

          Writer w = super_ctx.writer;
          String n = super_ctx.namespace;
          // n is the caller-provided namespace for the outer element; nt is the namespace used for
          // the child.
          String nt = ctx.namespace;
          
    try {
        
        // The outer element must be opened first so that the hash child nests inside it; the final
        // writeEndElement closes it.
        w.writeStartElement(n, super_ctx.name);
            
            // The hash is required. When it is absent, SerializerException is raised, a type the
            // handlers below do not catch.
            if ( ! this.model.hasSecurityPinHash() ) throw new SerializerException("Missing required Element securityPinHash");
            
            w.writeStartElement(nt, "securityPinHash");
                	// The hash is written as the model returns it, without the Base64 step applied
                	// to the auth info token.
                	w.write(this.model.getSecurityPinHash());
                w.writeEndElement();
            
        w.writeEndElement();
    
      } catch (IOException ioe) {
            // Both caught failure types are logged under this class name, then wrapped so that
            // callers only see SerializerException.
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
      } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
      }
        
            
        // The encoded output lives in the Writer, so the method always returns null.
        return null;
    }
        
    
        
}

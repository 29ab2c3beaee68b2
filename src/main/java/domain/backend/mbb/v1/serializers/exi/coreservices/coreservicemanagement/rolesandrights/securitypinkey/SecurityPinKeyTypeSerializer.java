/*
 * Writes a security PIN key model as one EXI element with a single required key child, using the
 * Writer and the element name and namespace supplied by the calling context. The key child is
 * written in the namespace of a child context built for this file. Writer I/O and EXI encoder
 * failures are logged and converted to SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinkey;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey.SecurityPinKeyType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityPinKeyTypeSerializer implements IModelSerializer
{
    /**
     * Replaced on every serialize call from the context's model.
     */
    private SecurityPinKeyType model = null;

    @Override
    public Object serialize(SerializationContext _ctx) throws SerializerException
    {

    	  ExiSerializationContext super_ctx = (ExiSerializationContext)_ctx;
          this.model = (SecurityPinKeyType)super_ctx.model;
         
         	  
    	  String PREFIX = "securityPinKey";
          String NAMESPACE = "http://www.carmaker.example/mbb/securityPinKey";
          
    	  // Built only to supply the namespace for the key child; the same Writer is used
    	  // throughout.
    	  ExiSerializationContext ctx = new ExiSerializationContext(super_ctx.writer, null, PREFIX, NAMESPACE, super_ctx.name); //Context for the child elements

          Writer w = super_ctx.writer;
          String n = super_ctx.namespace;
          // n names the outer element's namespace, taken from the caller; nt is used for the key
          // child.
          String nt = ctx.namespace;
          
    try {
        
        // The outer element uses the name and namespace the caller put in the context.
        w.writeStartElement(n, super_ctx.name);
            
            // The key is mandatory. Its absence raises SerializerException, which is not one of
            // the two exception types handled below.
            if ( ! this.model.hasKey() ) throw new SerializerException("Missing required Element key");
            
            w.writeStartElement(nt, "key");
                	// The key value is passed to the Writer exactly as the model returns it,
                	// without the Base64 step used for the auth info token.
                	w.write(this.model.getKey());
                w.writeEndElement();
            
        w.writeEndElement();
    
      } catch (IOException ioe) {
            // Both failure types are logged with this class name and rethrown as
            // SerializerException, keeping the message and the cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
      } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
      }
        
            
        // Output goes only to the Writer, and null is always returned.
        return null;
    }
        
    
        
}

/*
 * Writes a security PIN auth info model as an EXI element through the caller's Writer. It opens an
 * element using the caller's name and namespace, writes a Base64-encoded securityToken child, then
 * passes the securityPinTransmission part to SecurityPinTransmissionTypeSerializer on a child
 * context that shares the same Writer, and closes the outer element. Both children are required.
 * I/O and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionTypeSerializer;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityPinAuthInfoTypeSerializer implements IModelSerializer
{
    /**
     * Set from the context on every serialize call and replaced by the next one.
     */
    private SecurityPinAuthInfoType model = null;

    @Override
    public Object serialize(SerializationContext _ctx) throws SerializerException
    {

    	  ExiSerializationContext super_ctx = (ExiSerializationContext)_ctx;
          this.model = (SecurityPinAuthInfoType)super_ctx.model;
         
         	  
    	  String PREFIX = "rolesAndRights";
          String NAMESPACE = "http://www.carmaker.example/mbb/rolesAndRights";
          
    	  // The child context reuses the caller's Writer, so anything the nested serializer writes
    	  // lands inside the element opened below. Its model and name are set just before the
    	  // delegate call.
    	  ExiSerializationContext ctx = new ExiSerializationContext(super_ctx.writer, null, PREFIX, NAMESPACE, super_ctx.name); //Context for the child elements

          Writer w = super_ctx.writer;
          // n is the namespace the caller chose for the outer element; nt is the child context's
          // namespace, used for the child elements.
          String n = super_ctx.namespace;
          String nt = ctx.namespace;
          
    try {
        
        // Every child below is written between this start element and the end element written
        // after the nested serializer returns.
        w.writeStartElement(n, super_ctx.name);
            
            if ( ! this.model.hasSecurityToken() ) throw new SerializerException("Missing required Element securityToken");
            
            w.writeStartElement(nt, "securityToken");
                	// The token is turned into text with the project's Base64 utility before it is
                	// written.
                	w.write(Base64.encode(this.model.getSecurityToken()));
                w.writeEndElement();
            
            
            if ( ! this.model.hasSecurityPinTransmission() ) throw new SerializerException("Missing required Element securityPinTransmission");
            
                    
                // The nested serializer writes its own element, named from ctx.name, and takes its
                // content from ctx.model.
                IModelSerializer mSec = new SecurityPinTransmissionTypeSerializer();
                ctx.model = this.model.getSecurityPinTransmission();
                ctx.name = "securityPinTransmission";
                String ns = ctx.namespace;
                // The namespace is saved, overwritten for the delegate call, and then restored, so
                // ctx keeps its earlier namespace after the call.
                ctx.namespace = "http://www.carmaker.example/mbb/rolesAndRights";
                
                mSec.serialize(ctx);
                
                ctx.namespace = ns;
            
        w.writeEndElement();
    
      } catch (IOException ioe) {
            // Writer failures are logged under this class name and wrapped in SerializerException
            // with the original message and cause, so callers deal with a single exception type.
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
      } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
      }
        
            
        // All output goes to the Writer; the return value is always null.
        return null;
    }
        
    
        
}

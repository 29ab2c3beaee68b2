/*
 * Serializes a request that registers a security PIN key by passing its one required part to
 * SecurityPinKeyTypeSerializer. The child context shares the caller's Writer and element name, and
 * this class writes nothing itself. getDataFormat derives the Content-Type value from the model
 * stored by serialize, so the two methods must be called in that order.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinkey;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey.RegisterSPINKeyRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class RegisterSPINKeyRequestSerializer implements IModelSerializer
{
    private RegisterSPINKeyRequest model = null;

    @Override
    public Object serialize(SerializationContext _ctx) throws SerializerException
    {

    	  ExiSerializationContext super_ctx = (ExiSerializationContext)_ctx;
          // Kept in the field because getDataFormat reads it after serialize returns.
          this.model = (RegisterSPINKeyRequest)super_ctx.model;
         
         	  
    	  String PREFIX = "securityPinKey";
          String NAMESPACE = "http://www.vw.com/mbb/securityPinKey";
          
    	  // The element name is passed through unchanged, so the key serializer's outer element
    	  // takes the caller's name, in the namespace given to this context.
    	  ExiSerializationContext ctx = new ExiSerializationContext(super_ctx.writer, null, PREFIX, NAMESPACE, super_ctx.name); //Context for the child elements

          
            // The key is required. Without it, SerializerException is thrown before any output is
            // produced.
            if ( this.model.hasSecurityPinKey() )
            {
                    
                IModelSerializer mSec = new SecurityPinKeyTypeSerializer();
                ctx.model = this.model.getSecurityPinKey();
                
                mSec.serialize(ctx);
                // The delegate's result is discarded, and null is returned.
                return null;
                
            }
            else throw new SerializerException("Missing required Element securityPinKey");
            
    }
        
    
        /**
     * Return the supported data format of the serializer,
     * as expected in the HTTP request Content-Type header.
     *   
     * @return the content type for the serialized model
     */
    public String getDataFormat() 
    {
        // The vendor prefix, then getXSDschemaName(), then +xml. For example, a schema name of
        // registerSPINKeyRequest gives a value ending in registerSPINKeyRequest+xml.
        StringBuilder sb = new StringBuilder();
        sb.append("application/vnd.vwg.mbb.")
         .append(this.model.getXSDschemaName())
         .append("+xml");
        
        return sb.toString();
    }
    
}

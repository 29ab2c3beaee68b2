/*
 * Serializes a check-security-PIN request by passing its one required part, the PIN validation
 * data, to SecurityPinValidationTypeSerializer. The child context shares the caller's Writer and
 * element name. This class writes no elements of its own. getDataFormat builds the Content-Type
 * value from the model stored during serialize, so serialize must come first.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation.CheckSecurityPinRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class CheckSecurityPinRequestSerializer implements IModelSerializer
{
    private CheckSecurityPinRequest model = null;

    @Override
    public Object serialize(SerializationContext _ctx) throws SerializerException
    {

    	  ExiSerializationContext super_ctx = (ExiSerializationContext)_ctx;
          // getDataFormat depends on this field, so it is only usable after a serialize call on
          // the same instance.
          this.model = (CheckSecurityPinRequest)super_ctx.model;
         
         	  
    	  String PREFIX = "securityPinValidation";
          String NAMESPACE = "http://www.vw.com/mbb/securityPinValidation";
          
    	  // Because the element name is passed through, the validation serializer writes the outer
    	  // element under the caller's name, in the namespace given to this context.
    	  ExiSerializationContext ctx = new ExiSerializationContext(super_ctx.writer, null, PREFIX, NAMESPACE, super_ctx.name); //Context for the child elements

          
            // The validation data is required. Missing data fails with SerializerException before
            // anything is written.
            if ( this.model.hasSecurityPinValidation() )
            {
                    
                IModelSerializer mSec = new SecurityPinValidationTypeSerializer();
                ctx.model = this.model.getSecurityPinValidation();
                
                // Writing happens entirely inside the nested serializer, on the shared Writer.
                mSec.serialize(ctx);
                // The delegate's return value is not used; null is returned.
                return null;
                
            }
            else throw new SerializerException("Missing required Element securityPinValidation");
            
    }
        
    
        /**
     * Return the supported data format of the serializer,
     * as expected in the HTTP request Content-Type header.
     *   
     * @return the content type for the serialized model
     */
    public String getDataFormat() 
    {
        // The vendor prefix, the schema name and +xml, joined in that order. For example, a schema
        // name of checkSecurityPinRequest ends the value with checkSecurityPinRequest+xml.
        StringBuilder sb = new StringBuilder();
        sb.append("application/vnd.vwg.mbb.")
         .append(this.model.getXSDschemaName())
         .append("+xml");
        
        return sb.toString();
    }
    
}

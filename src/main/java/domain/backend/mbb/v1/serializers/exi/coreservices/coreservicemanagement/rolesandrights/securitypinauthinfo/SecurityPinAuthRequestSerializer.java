/*
 * Handles the security PIN authentication request. serialize only records the request model from
 * the context and returns null. getDataFormat then builds the Content-Type value from that model's
 * XSD schema name.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class SecurityPinAuthRequestSerializer implements IModelSerializer
{
    private SecurityPinAuthRequest model = null;

    @Override
    public Object serialize(SerializationContext _ctx) throws SerializerException
    {

    	  ExiSerializationContext super_ctx = (ExiSerializationContext)_ctx;
          // getDataFormat reads this field, so serialize must run first on the same instance.
          this.model = (SecurityPinAuthRequest)super_ctx.model;
        
         	  
    	  String PREFIX = "rolesAndRights";
          String NAMESPACE = "http://www.carmaker.example/mbb/rolesAndRights";
          
    	  new ExiSerializationContext(super_ctx.writer, null, PREFIX, NAMESPACE, super_ctx.name);
        
            
        return null;
    }
        
    
        /**
     * Return the supported data format of the serializer,
     * as expected in the HTTP request Content-Type header.
     *   
     * @return the content type for the serialized model
     */
    public String getDataFormat() 
    {
        // The fixed vendor prefix, then the schema name, then +xml. For example, a schema name of
        // securityPinAuthRequest gives the prefix followed by securityPinAuthRequest+xml.
        StringBuilder sb = new StringBuilder();
        sb.append("application/vnd.vwg.mbb.")
         .append(this.model.getXSDschemaName())
         .append("+xml");
        
        return sb.toString();
    }
    
}

/*
 * Serializes a security PIN authentication response by passing its one required part, the auth
 * info, to SecurityPinAuthInfoTypeSerializer. The child context carries the same Writer and
 * element name, and this class writes nothing itself. getDataFormat builds the Content-Type value
 * from the stored model's XSD schema name, so serialize must have run first.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class SecurityPinAuthResponseSerializer implements IModelSerializer
{
    private SecurityPinAuthResponse model = null;

    @Override
    public Object serialize(SerializationContext _ctx) throws SerializerException
    {

    	  ExiSerializationContext super_ctx = (ExiSerializationContext)_ctx;
          // Stored so that getDataFormat can later read the schema name from it.
          this.model = (SecurityPinAuthResponse)super_ctx.model;
         
         	  
    	  String PREFIX = "rolesAndRights";
          String NAMESPACE = "http://www.vw.com/mbb/rolesAndRights";
          
    	  // The child context keeps the caller's element name, so the auth info serializer writes
    	  // the outer element under that name and in the namespace given to this context.
    	  ExiSerializationContext ctx = new ExiSerializationContext(super_ctx.writer, null, PREFIX, NAMESPACE, super_ctx.name); //Context for the child elements

          
            // A missing auth info fails with SerializerException before anything reaches the
            // Writer.
            if ( this.model.hasSecurityPinAuthInfo() )
            {
                    
                IModelSerializer mSec = new SecurityPinAuthInfoTypeSerializer();
                ctx.model = this.model.getSecurityPinAuthInfo();
                
                mSec.serialize(ctx);
                // The nested serializer's return value is ignored; this method returns null on
                // success.
                return null;
                
            }
            else throw new SerializerException("Missing required Element securityPinAuthInfo");
            
    }
        
    
        /**
     * Return the supported data format of the serializer,
     * as expected in the HTTP request Content-Type header.
     *   
     * @return the content type for the serialized model
     */
    public String getDataFormat() 
    {
        // The result is the vendor prefix plus the schema name plus +xml. For example, a schema
        // name of securityPinAuthResponse ends in securityPinAuthResponse+xml.
        StringBuilder sb = new StringBuilder();
        sb.append("application/vnd.vwg.mbb.")
         .append(this.model.getXSDschemaName())
         .append("+xml");
        
        return sb.toString();
    }
    
}

/*
 * Serializes a user-data response by handing its required user child to UserTypeSerializer, and
 * exposes the response's media type. No wrapper element is written here. The user element goes to
 * the caller's writer under the caller's element name, with the userData namespace carried by the
 * derived context. getDataFormat depends on the model field that serialize sets, so calling it
 * first fails on the null field.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class GetVehicleUserResponseSerializer implements IModelSerializer {
    private GetVehicleUserResponse model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (GetVehicleUserResponse)context.model;
        String currentNamespace = "http://www.vw.com/mbb/userData";
        String currentNamespacePrefix = "userData";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                                 null, 
                                                                                 "userData", 
                                                                                 "http://www.vw.com/mbb/userData",
                                                                                 context.name);
        
        // Without a user the response cannot be encoded; the exception is thrown before anything
        // reaches the writer.
        if (model.hasUser()) {
            IModelSerializer serializer = new UserTypeSerializer();
            nextContext.model = model.getUser();
			serializer.serialize(nextContext);
        } else
            throw new SerializerException("Missing required Element user");

        return null;
    }

    /**
     * Uses the same media-type rule as the request: the model's schema name is framed by the fixed
     * prefix and the +xml suffix.
     */
    public String getDataFormat(){
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}

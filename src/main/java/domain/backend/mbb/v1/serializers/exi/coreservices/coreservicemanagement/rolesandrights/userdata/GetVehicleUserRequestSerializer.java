/*
 * Holds a user-data request model for the EXI serializer chain and reports its media type.
 * serialize only stores the model taken from the context and returns null, writing nothing to the
 * writer. getDataFormat reads the field that serialize sets, so it must be called after serialize;
 * before that, the model field is still null.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class GetVehicleUserRequestSerializer implements IModelSerializer {
    private GetVehicleUserRequest model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (GetVehicleUserRequest)context.model;
        String currentNamespace = "http://www.vw.com/mbb/userData";
        String currentNamespacePrefix = "userData";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                                 null, 
                                                                                 "userData", 
                                                                                 "http://www.vw.com/mbb/userData",
                                                                                 context.name);
        
        return null;
    }

    /**
     * Builds the media type by placing the model's schema name between a fixed vendor prefix and
     * the +xml suffix; a schema name S gives the prefix, then S, then +xml.
     */
    public String getDataFormat(){
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}

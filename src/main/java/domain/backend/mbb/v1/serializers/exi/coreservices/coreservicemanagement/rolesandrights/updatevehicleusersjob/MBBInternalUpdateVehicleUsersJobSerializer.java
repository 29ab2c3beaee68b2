/*
 * Serializes the internal wrapper for a vehicle-users job update by handing its single required
 * updateVehicleUsersJob child to UpdateVehicleUsersJobSerializer. The wrapper writes no element of
 * its own. The child is serialized with a fresh context that shares the caller's writer and
 * element name but carries the rolesAndRights prefix and namespace, so the caller picks the name
 * the job element is written under.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.MBBInternalUpdateVehicleUsersJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MBBInternalUpdateVehicleUsersJobSerializer implements IModelSerializer {
    private MBBInternalUpdateVehicleUsersJob model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (MBBInternalUpdateVehicleUsersJob)context.model;
        String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
        String currentNamespacePrefix = "rolesAndRights";

        // The child context reuses context.name, so the delegate writes its element under whatever
        // name the caller gave the wrapper rather than under a fixed name.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                                 null, 
                                                                                 "rolesAndRights", 
                                                                                 "http://www.vw.com/mbb/rolesAndRights",
                                                                                 context.name);
        
        // A missing child is an error, not an empty output; when the exception is thrown, nothing
        // has been written to the writer yet.
        if (model.hasUpdateVehicleUsersJob()) {
            IModelSerializer serializer = new UpdateVehicleUsersJobSerializer();
            nextContext.model = model.getUpdateVehicleUsersJob();
			serializer.serialize(nextContext);
        } else
            throw new SerializerException("Missing required Element updateVehicleUsersJob");

        return null;
    }
}

/*
 * Serializes a RemoteVehicleStatusRequest by passing its required telemetric vehicle data to
 * TelemetricVehicleDataSerializer in the rvsRdk namespace. It writes no element of its own, and
 * the nested serializer keeps the caller's element name. getDataFormat reads the model stored by
 * serialize, so serialize has to run first.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.remotevehiclestatusrdksync;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.remotevehiclestatusrdksync.RemoteVehicleStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleDataSerializer;

public class RemoteVehicleStatusRequestSerializer implements IModelSerializer {

    /**
     * Set by serialize and read by getDataFormat. It stays null until the first serialize call,
     * and getDataFormat would then throw NullPointerException.
     */
    private RemoteVehicleStatusRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
        model = (RemoteVehicleStatusRequest) context.model;
        // The name is not reassigned below, so the telemetric data is written under the caller's
        // element name in the rvsRdk namespace.
        ExiSerializationContext newContext = new ExiSerializationContext(context.writer, null, "rvsRdk","http://www.vw.com/mbb/rvsRdk", context.name);
        if (model.hasTelemetricVehicleData()) {
            IModelSerializer innerTypeSerializer = new TelemetricVehicleDataSerializer();
            newContext.model = model.getTelemetricVehicleData();
            innerTypeSerializer.serialize(newContext);
        } else {
            throw new SerializerException("Missing required Element telemetricVehicleData");
         }
        return null;
    }

    /**
     * Returns the data format. It is composed by the serialization and schema identifier.
     * 
     * @return dataFormat
     */
    public String getDataFormat() {
        // For a schema name X the result is "application/vnd.vwg.mbb.X+xml".
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}

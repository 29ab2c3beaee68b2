/*
 * Serializes the send-vehicle-data response by delegating its required crqm response part to
 * CrqmResponseTypeSerializer. The nested context reuses the caller's writer and element name with
 * the service_Breakdown_Call_MBB namespace values. No element is written here beyond what the
 * delegate writes. getDataFormat forms a media type from the model stored by serialize.
 */
package domain.backend.mbb.v1.serializers.exi.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.SendVehicleDataResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest.CrqmResponseTypeSerializer;

public class SendVehicleDataResponseSerializer implements IModelSerializer {
    
    private SendVehicleDataResponse model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SendVehicleDataResponse) context.model;
        String currentNamespace = "http://www.vw.com/mbb/service_Breakdown_Call_MBB";
        String currentNamespacePrefix = "service_Breakdown_Call_MBB";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                          null,//This is NOT a list
                                                                          "service_Breakdown_Call_MBB",
                                                                          "http://www.vw.com/mbb/service_Breakdown_Call_MBB",
                                                                          context.name);
        IModelSerializer serializer;
        // The response content exists only as this one child. It is written under the caller's
        // element name by the delegate. Without it, serialization fails before any output.
        if(model.hasCrqmResponseType()) {
            serializer = new CrqmResponseTypeSerializer();
            nextContext.model = model.getCrqmResponseType();
            serializer.serialize(nextContext);
        } else {
            throw new SerializerException("Missing required Element crqmResponseType");
        }
        return null;
    }
    /**
     * @return returns the dataformat
     */
    public String getDataFormat() {
        // Depends on serialize having run, since the model field starts as null. A schema name of
        // abc becomes application/vnd.vwg.mbb.abc+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}

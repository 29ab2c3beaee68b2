/*
 * Serializes the breakdown-call send-vehicle-data request by passing its one required inner
 * request type to SendVehicleDataRequestTypeSerializer. It builds a nested context that shares the
 * caller's writer and element name but carries the service_Breakdown_Call_MBB namespace values.
 * The wrapper writes no element itself. getDataFormat builds a media type from the model
 * remembered by the last serialize call.
 */
package domain.backend.mbb.v1.serializers.exi.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.SendVehicleDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestTypeSerializer;

public class SendVehicleDataRequestSerializer implements IModelSerializer {
    
    private SendVehicleDataRequest model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SendVehicleDataRequest) context.model;
        String currentNamespace = "http://www.vw.com/mbb/service_Breakdown_Call_MBB";
        String currentNamespacePrefix = "service_Breakdown_Call_MBB";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                          null,//This is NOT a list
                                                                          "service_Breakdown_Call_MBB",
                                                                          "http://www.vw.com/mbb/service_Breakdown_Call_MBB",
                                                                          context.name);
        IModelSerializer serializer;
        // The delegate opens and closes the element, so the output is the inner type under the
        // caller's name. If the inner type is missing, an exception is thrown before anything is
        // written.
        if(model.hasSendVehicleDataRequestType()) {
            serializer = new SendVehicleDataRequestTypeSerializer();
            nextContext.model = model.getSendVehicleDataRequestType();
            serializer.serialize(nextContext);
        } else {
            throw new SerializerException("Missing required Element sendVehicleDataRequestType");
        }
        return null;
    }
    /**
     * @return returns the dataformat
     */
    public String getDataFormat() {
        // Valid only after serialize has stored a model. For example, a schema name of abc yields
        // application/vnd.vwg.mbb.abc+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}

/*
 * Serializes the top-level BLE data request by handing its one required vehicle-data child to
 * BleidentVehicleDataTypeSerializer. It builds a nested context with the bleident namespace and
 * the caller's element name. It writes no element of its own. getDataFormat derives a media type
 * string from the model stored during serialize.
 */
package domain.backend.mbb.v1.serializers.exi.bleidentification.bleidentvehicledata;

import domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata.SendBLEDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class SendBLEDataRequestSerializer implements IModelSerializer {
    
    private SendBLEDataRequest model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SendBLEDataRequest) context.model;
        String currentNamespace = "http://www.vw.com/mbb/bleident";
        String currentNamespacePrefix = "bleident";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                          null,//This is NOT a list
                                                                          "bleident",
                                                                          "http://www.vw.com/mbb/bleident",
                                                                          context.name);
        IModelSerializer serializer;
        // The delegate writes the element itself, using the caller's element name and this
        // context's namespace. When the child is absent, nothing is written and serialization
        // stops with an exception.
        if(model.hasBleidentVehicleData()) {
            serializer = new BleidentVehicleDataTypeSerializer();
            nextContext.model = model.getBleidentVehicleData();
            serializer.serialize(nextContext);
        } else {
            throw new SerializerException("Missing required Element bleidentVehicleData");
        }
        return null;
    }
    /**
     * @return returns the dataformat
     */
    public String getDataFormat() {
        // Reads the model field set by serialize, so serialize must run first. A schema name of
        // abc gives application/vnd.vwg.mbb.abc+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}

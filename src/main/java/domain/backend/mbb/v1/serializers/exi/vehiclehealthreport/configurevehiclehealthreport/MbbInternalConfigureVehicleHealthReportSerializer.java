/*
 * Unwraps the internal envelope model and hands its one required configuration report to
 * ConfigureVehicleHealthReportSerializer. The child context shares the caller's writer and keeps
 * the caller's element name, so the inner serializer opens its element under that outer name.
 * Nothing is written here; a missing report stops serialization with a SerializerException before
 * anything reaches the writer.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.configurevehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.configurevehiclehealthreport.MbbInternalConfigureVehicleHealthReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReportSerializer;

public class MbbInternalConfigureVehicleHealthReportSerializer implements IModelSerializer{
    /** The model's representation */
    private MbbInternalConfigureVehicleHealthReport model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (MbbInternalConfigureVehicleHealthReport) context.model; // sets the model (representation) that will be used through the serializer
        
        String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
        String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
        
        // the wrapped element keeps the name of the current context
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "service_VehicleHealthReport_MIB", "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", context.name);
        
        // The report is required: when absent this throws rather than passing an empty child on,
        // so the inner serializer never sees a null model.
        if (model.hasConfigureVehicleHealthReport()) {
  IModelSerializer serializer = new ConfigureVehicleHealthReportSerializer();
  // Only the model is set on the child context; its name stays context.name, which the inner
  // serializer uses for its start element.
  nextContext.model = model.getConfigureVehicleHealthReport();
  serializer.serialize(nextContext);
}
else {
    throw new SerializerException("Missing required Element configureVehicleHealthReport");
}
// The result is always null; all output goes through the shared writer.
return null;
        
    } // end of serialize
    
}

/*
 * Unwraps the internal request envelope and passes its one required request report to
 * RequestVehicleHealthReportSerializer. The child context reuses the caller's writer and element
 * name with the report namespace, so the envelope adds no element of its own. A missing report
 * raises SerializerException before the writer is touched.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.requestvehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.requestvehiclehealthreport.MbbInternalRequestVehicleHealthReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReportSerializer;

public class MbbInternalRequestVehicleHealthReportSerializer implements IModelSerializer{
    /** The model's representation */
    private MbbInternalRequestVehicleHealthReport model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (MbbInternalRequestVehicleHealthReport) context.model; // sets the model (representation) that will be used through the serializer
        
        String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
        String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
        
        // the wrapped element keeps the name of the current context
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "service_VehicleHealthReport_MIB", "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", context.name);
        
        // Required child: when absent, serialization stops here instead of writing an element with
        // no model behind it.
        if (model.hasRequestVehicleHealthReport()) {
  IModelSerializer serializer = new RequestVehicleHealthReportSerializer();
  // The child context's name is left as the caller's, so the request element is written under the
  // envelope's name.
  nextContext.model = model.getRequestVehicleHealthReport();
  serializer.serialize(nextContext);
}
else {
    throw new SerializerException("Missing required Element requestVehicleHealthReport");
}
// Returns null in every path that does not throw; output is produced only through the writer.
return null;
        
    } // end of serialize
    
}

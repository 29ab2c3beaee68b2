/*
 * Writes the configuration type element: up to three optional numeric attributes for distance and
 * maintenance settings, then a required timeBased child delegated to TimeBasedSerializer, which in
 * turn writes the collection period and report interval. Attribute order is fixed as distance,
 * start mileage, maintenance distance, and all come before the child since element content must
 * follow attributes. Each value is converted with String.valueOf, so a distance of 15000 becomes
 * the text 15000. A missing timeBased child or a writer or encoder failure ends in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportConfigurationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleHealthReportConfigurationTypeSerializer implements IModelSerializer{
    /** The model's representation */
    private VehicleHealthReportConfigurationType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (VehicleHealthReportConfigurationType) context.model; // sets the model (representation) that will be used through the serializer
        
        String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
        String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
        
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "service_VehicleHealthReport_MIB", "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", context.name);
        
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        
        try {
            // Opened under the caller's namespace and name, which
            // ConfigureVehicleHealthReportSerializer sets to vehicleHealthReportConfigurationType.
            writer.writeStartElement(namespace, context.name);
        
                // Each optional attribute is written only when its presence check is true; an
                // absent value leaves no attribute at all rather than a default.
                if (model.hasDistanceBased_Distance() ) {
            
  // The attribute goes into the child context's namespace, as do the other two below.
  writer.writeAttribute(nextNamespace, "distanceBased_Distance");
  writer.write(String.valueOf(model.getDistanceBased_Distance()));
}
// Independent of the distance attribute, so the start mileage can be written alone.
if (model.hasDistanceBased_StartMileage() ) {
            
  writer.writeAttribute(nextNamespace, "distanceBased_StartMileage");
  writer.write(String.valueOf(model.getDistanceBased_StartMileage()));
}
// Written last among the attributes; all three must precede the child element.
if (model.hasMaintenanceBased_Distance() ) {
            
  writer.writeAttribute(nextNamespace, "maintenanceBased_Distance");
  writer.write(String.valueOf(model.getMaintenanceBased_Distance()));
}
// Required child: when missing, the exception is thrown with the start element and any attributes
// already written.
if (model.hasTimeBased()) {
            
  IModelSerializer serializer = new TimeBasedSerializer();
  nextContext.model = model.getTimeBased(); 
  // Names the child element timeBased; TimeBasedSerializer opens its element under this name.
  nextContext.name = "timeBased";
  serializer.serialize(nextContext);
}
else {
    throw new SerializerException("Missing required Element timeBased");
}
// Closed only after the whole timeBased subtree has been written, so it nests inside.
writer.writeEndElement();
            
        } catch (IOException ex) {
            // Logs and then wraps the I/O error, preserving message and cause, so callers catch
            // only SerializerException.
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
		}    
return null;
        
    } // end of serialize
    
    
}

/*
 * Writes the configuration report element: it opens an element named by the caller's context,
 * optionally adds an xsi:type attribute, delegates its one required child to
 * VehicleHealthReportConfigurationTypeSerializer under the name
 * vehicleHealthReportConfigurationType, and closes the element. The child context shares the same
 * writer, so nested output lands inside this element in call order. A missing child or any writer
 * or encoder failure ends in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ConfigureVehicleHealthReportSerializer implements IModelSerializer{
    /** The model's representation */
    private ConfigureVehicleHealthReport model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ConfigureVehicleHealthReport) context.model; // sets the model (representation) that will be used through the serializer
        
        String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
        String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
        
        // The child context uses the report namespace for prefix and URI; its name starts as the
        // caller's and is replaced before delegation.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "service_VehicleHealthReport_MIB", "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", context.name);
        
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try {
            // Opens the element in the namespace the caller put into the context, not the report
            // namespace set for the child.
            writer.writeStartElement(namespace, context.name);
            // The attribute name and its value are written as two calls, name first; the value is
            // the qualified type name in {namespace-uri}local form, so an xsiType of T becomes the
            // report namespace in braces followed by T.
            if (context.xsiType != null) { // add xsi:type
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                writer.write("{http://www.vw.com/mbb/service_VehicleHealthReport_MIB}" + context.xsiType);
            }
        
        // Required child: without it the method throws with the start element already written and
        // the end element not yet written.
        if (model.hasVehicleHealthReportConfigurationType()) {
  IModelSerializer serializer = new VehicleHealthReportConfigurationTypeSerializer();
  nextContext.model = model.getVehicleHealthReportConfigurationType();
  // Setting the name here makes the child element vehicleHealthReportConfigurationType instead of
  // reusing this element's name.
  nextContext.name = "vehicleHealthReportConfigurationType";
  serializer.serialize(nextContext);
}
else {
    throw new SerializerException("Missing required Element vehicleHealthReportConfigurationType");
}
 // Closed only after the child returns, so the child's whole output is nested inside this element.
 writer.writeEndElement();
            
        } catch (IOException ex) {
            // Logs, then wraps the I/O error with its message and cause so the caller sees only
            // SerializerException.
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
		}    
return null;
        
    } // end of serialize
        
}

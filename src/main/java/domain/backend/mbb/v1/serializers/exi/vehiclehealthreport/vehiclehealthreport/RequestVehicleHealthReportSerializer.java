/*
 * Writes the request report as an element with no children or text: a start element named by the
 * caller's context, an optional xsi:type attribute, then the end element. The model is cast and
 * stored but none of its values are written, so every request yields the same element apart from
 * its name and type. Writer and encoder failures are logged and turned into SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RequestVehicleHealthReportSerializer implements IModelSerializer{
    /** The model's representation */
    private RequestVehicleHealthReport model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // The cast still rejects a context carrying any other model type with ClassCastException,
        // before anything is written.
        model = (RequestVehicleHealthReport) context.model; // sets the model (representation) that will be used through the serializer
        
        String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
        String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
        
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "service_VehicleHealthReport_MIB", "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", context.name);
        
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        
        try {
            // Namespace and name come from the caller's context;
            // MbbInternalRequestVehicleHealthReportSerializer passes its own element name through.
            writer.writeStartElement(namespace, context.name);
            // When a type is given, the attribute name and its value, the report namespace in
            // braces followed by the type, are written as two calls before the element is closed.
            if (context.xsiType != null) { // add xsi:type
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                writer.write("{http://www.vw.com/mbb/service_VehicleHealthReport_MIB}" + context.xsiType);
            }
        
  // Closes the element straight after the optional attribute, leaving it empty.
  writer.writeEndElement();
        } catch(IOException ex) {
            // Logs and wraps the I/O error so callers only deal with SerializerException.
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
		}    
return null;
        
    } // end of serialize
    
    
}

/*
 * Writes the interval between health reports: two optional numeric values as attributes, then a
 * required timeOfDay child through the shared TimeOfDaySerializer. Attributes are emitted right
 * after the start element and before the child, because attributes must precede element content.
 * Numbers pass through String.valueOf, so a day of month 15 is written as the text 15. A missing
 * timeOfDay raises SerializerException; writer and encoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBetweenHealthReports;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.TimeOfDaySerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimeBetweenHealthReportsSerializer implements IModelSerializer{
    /** The model's representation */
    private TimeBetweenHealthReports model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (TimeBetweenHealthReports) context.model; // sets the model (representation) that will be used through the serializer
        
        String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
        String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
        
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "service_VehicleHealthReport_MIB", "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", context.name);
        
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        
        try {
            // Opened under the caller's namespace and name, which TimeBasedSerializer sets to
            // timeBetweenHealthReports.
            writer.writeStartElement(namespace, context.name);
        
                if (model.hasDayOfMonth() ) {
            
  // The attribute is placed in the child context's namespace, not in the namespace this element
  // was opened with.
  writer.writeAttribute(nextNamespace, "dayOfMonth");
  writer.write(String.valueOf(model.getDayOfMonth()));
}
// Checked independently of dayOfMonth, so either, both or neither attribute may appear.
if (model.hasNumberOfMonthsBetweenReports() ) {
            
  writer.writeAttribute(nextNamespace, "numberOfMonthsBetweenReports");
  writer.write(String.valueOf(model.getNumberOfMonthsBetweenReports()));
}
// Required child: its absence throws after the start element and any attributes are already
// written.
if (model.hasTimeOfDay()) {
  IModelSerializer serializer = new TimeOfDaySerializer();
  nextContext.model = model.getTimeOfDay();
  // Names the child element timeOfDay; the serializer otherwise gets this element's name from the
  // child context.
  nextContext.name = "timeOfDay";
  serializer.serialize(nextContext);
}
else {
    throw new SerializerException("Missing required Element timeOfDay");
}
// Closed after the time of day child, which therefore nests inside this element.
writer.writeEndElement();
            
        } catch (IOException ex) {
            // Wraps the I/O error with its message and cause so the caller handles a single
            // exception type.
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
		}    
return null;
        
    } // end of serialize
    
    
}

/*
 * Writes the time-based element and two required children in fixed order: collectionPeriode
 * through CollectionPeriodeSerializer, then timeBetweenHealthReports through
 * TimeBetweenHealthReportsSerializer. One child context is reused for both, with model and name
 * overwritten before each call, so each delegation relies on those assignments coming first.
 * Either child missing raises SerializerException; writer and encoder errors are logged and
 * wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBased;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimeBasedSerializer implements IModelSerializer{
    /** The model's representation */
    private TimeBased model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (TimeBased) context.model; // sets the model (representation) that will be used through the serializer
        
        String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
        String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
        
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "service_VehicleHealthReport_MIB", "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", context.name);
        
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        
        try {
            // Opened in the caller's namespace under the caller's name, which
            // VehicleHealthReportConfigurationTypeSerializer sets to timeBased.
            writer.writeStartElement(namespace, context.name);
        
        // Required: when missing, the exception leaves the start element written and unmatched.
        if (model.hasCollectionPeriode()) {
  IModelSerializer serializer = new CollectionPeriodeSerializer();
  nextContext.model = model.getCollectionPeriode(); 
  // Gives the child element its own name; without it the child would inherit this element's name
  // from the constructor.
  nextContext.name = "collectionPeriode";
  serializer.serialize(nextContext);
}
else {
    throw new SerializerException("Missing required Element collectionPeriode");
}
// Model and name are reset on the shared context; skipping either would send the collection period
// or its name to the second serializer.
if (model.hasTimeBetweenHealthReports()) {
  IModelSerializer serializer = new TimeBetweenHealthReportsSerializer();
  nextContext.model = model.getTimeBetweenHealthReports();
  nextContext.name = "timeBetweenHealthReports";
  serializer.serialize(nextContext);
}
else {
    throw new SerializerException("Missing required Element timeBetweenHealthReports");
}
// Closed after both children, so they appear inside it in order collectionPeriode then
// timeBetweenHealthReports.
writer.writeEndElement();
            
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
		}    
return null;
        
    } // end of serialize
    
    
}

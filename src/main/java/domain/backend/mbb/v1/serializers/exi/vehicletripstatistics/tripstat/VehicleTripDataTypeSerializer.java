/*
 * Writes a VehicleTripDataType model as one EXI element through the writer carried in the context.
 * The element takes its name and namespace from the incoming context, and its children go in the
 * tripStat namespace. The children are cycleData, longTermData, reason, shortTermData and
 * timestamp, written in that order. The first four are passed to their own serializers, which
 * share a single child context, and the timestamp is written inline as xs:dateTime text.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletripstatistics.tripstat;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleTripDataTypeSerializer implements IModelSerializer {
    
    /**
     * Set at the start of each serialize call and read only inside that call.
     */
    private VehicleTripDataType model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        
        // The caller must pass an ExiSerializationContext holding a VehicleTripDataType, or these
        // casts throw ClassCastException.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (VehicleTripDataType) context.model;
        
        String currentNamespace = "http://www.carmaker.example/mbb/tripStat";
        String currentNamespacePrefix = "tripStat";
        
        // One child context is reused for every nested serializer; before each call its model and
        // name are overwritten, so each child sees only its own values.
        ExiSerializationContext nextContext = new ExiSerializationContext(
            context.writer,
            null,
            currentNamespacePrefix,
            currentNamespace,
            context.name
        );
        
        Writer writer = context.writer;
        String namespace = context.namespace;
        final String nextNamespace = nextContext.namespace;
        
        try {
            // enclosing element, named by the context
            writer.writeStartElement(namespace, context.name);
            
            // <cycleData>
            if (!model.hasCycleData()) {
                // Each of the five children is required, so any absent one stops serialization
                // with a SerializerException.
                throw new SerializerException("Missing required Element cycleData");
            }
            
            IModelSerializer cycleDataSerializer = new CycleDataSerializer();
            nextContext.model = model.getCycleData();
            nextContext.name = "cycleData";
            cycleDataSerializer.serialize(nextContext);
            
            
            // <longTermData>
            if (!model.hasLongTermData()) {
                throw new SerializerException("Missing required Element longTermData");
            }
            
            IModelSerializer longTermDataSerializer = new LongTermDataSerializer();
            nextContext.model = model.getLongTermData();
            nextContext.name = "longTermData";
            longTermDataSerializer.serialize(nextContext);
            
            
            // <reason>
            if (!model.hasReason()) {
                throw new SerializerException("Missing required Element reason");
            }
            
            IModelSerializer reasonSerializer = new TripDataReasonSerializer();
            nextContext.model = model.getReason();
            nextContext.name = "reason";
            reasonSerializer.serialize(nextContext);
            
            
            // <shortTermData>
            if (!model.hasShortTermData()) {
                throw new SerializerException("Missing required Element shortTermData");
            }
            
            IModelSerializer shortTermDataSerializer = new ShortTermDataSerializer();
            nextContext.model = model.getShortTermData();
            nextContext.name = "shortTermData";
            shortTermDataSerializer.serialize(nextContext);
            
            // <timestamp>
            if (!model.hasTimestamp()) {
                throw new SerializerException("Missing required Element timestamp");
            }
            
            writer.writeStartElement(nextNamespace, "timestamp");
            // The Calendar fields are written as they are, with a Z suffix; 13:00:00 plus 500 ms
            // becomes "...T13:00:00.5Z", because "500" loses its trailing zeros.
            writer.write(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
            writer.writeEndElement();
            
            
            // Closes the enclosing element that was opened before cycleData.
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // Writer and encoder failures are logged and then rethrown as SerializerException,
            // keeping the original as the cause.
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        // Output goes straight to the writer, so nothing is returned.
        return null;
    }
}

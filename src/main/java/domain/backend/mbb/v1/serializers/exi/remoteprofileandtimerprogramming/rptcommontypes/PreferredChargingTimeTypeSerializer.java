/*
 * Writes a preferred-charging-time model as an EXI element with four required numeric children in
 * the order endHour, endMinute, startHour, startMinute. Before each child its has-method is
 * checked, and an absent value stops serialization with a SerializerException that names the
 * element. The wrapper uses the namespace and name from the caller's context, while the children
 * use the rptCommonTypes namespace held by a second context. Writer and encoder errors are logged
 * and rethrown as SerializerException, and the return value is always null.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PreferredChargingTimeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PreferredChargingTimeTypeSerializer implements IModelSerializer {

    /**
     * Filled from context.model when serialize starts and used by all the checks and getters of
     * that call.
     */
    private PreferredChargingTimeType model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (PreferredChargingTimeType) context.model;
        
        // Generated variables
        
        String                           currentNamespace                   = "http://www.backend.example/mbb/rptCommonTypes";
        String                           currentNamespacePrefix             = "rptCommonTypes";
        // Used only to carry the rptCommonTypes namespace for the children; no nested serializer
        // receives it here.
        ExiSerializationContext          nextContext                        = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try {
            writer.writeStartElement(namespace, context.name);

                // End time is written before start time because of the fixed element order. A
                // missing startHour is found only after both end elements are already in the
                // writer.
                if (model.hasEndHour()){

                    
                    // ========== writting a mandatory field still using the start/end tag format ================
                    
                    writer.writeStartElement(nextNamespace, "endHour");
                    
                    // Long boxing and String.valueOf produce decimal text; for example, an end
                    // hour of 7 gives <endHour>7</endHour>. The value is not range-checked here.
                    writer.write(String.valueOf(new Long(model.getEndHour())));

                    writer.writeEndElement();
                    
                }
                else {
                    throw new SerializerException("Missing required Element endHour");
                }

                if (model.hasEndMinute()){

                    
                    // ========== writting a mandatory field still using the start/end tag format ================
                    
                    writer.writeStartElement(nextNamespace, "endMinute");
                    
                    writer.write(String.valueOf(new Long(model.getEndMinute())));

                    writer.writeEndElement();
                    
                }
                else {
                    throw new SerializerException("Missing required Element endMinute");
                }

                if (model.hasStartHour()){

                    
                    // ========== writting a mandatory field still using the start/end tag format ================
                    
                    writer.writeStartElement(nextNamespace, "startHour");
                    
                    writer.write(String.valueOf(new Long(model.getStartHour())));

                    writer.writeEndElement();
                    
                }
                else {
                    // When startHour is missing, endHour, endMinute and the open wrapper remain in
                    // the writer.
                    throw new SerializerException("Missing required Element startHour");
                }

                if (model.hasStartMinute()){

                    
                    // ========== writting a mandatory field still using the start/end tag format ================
                    
                    writer.writeStartElement(nextNamespace, "startMinute");
                    
                    writer.write(String.valueOf(new Long(model.getStartMinute())));

                    writer.writeEndElement();
                    
                }
                else {
                    throw new SerializerException("Missing required Element startMinute");
                }

            // Runs only after all four children were written.
            writer.writeEndElement();
            
        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e); // raise a generic serializer error

        } catch (EFXException e) {
            
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e); // raise a generic serializer error
            
        }
        return null;

    }
}

/*
 * Writes a power-limitation model as an EXI element holding five required numeric children in the
 * order endHour, endMinute, power, startHour, startMinute. Each child is checked with its
 * has-method first, and a missing one aborts serialization with a SerializerException naming that
 * element. Children go into the rptCommonTypes namespace through a second context, while the
 * wrapper uses the caller's namespace and name. Writer and encoder failures are logged and
 * rethrown as SerializerException, and null is returned because the output lives in the writer.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PowerLimitationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PowerLimitationTypeSerializer implements IModelSerializer {

    /**
     * Set from context.model at the start of each call and read by every check and getter below.
     */
    private PowerLimitationType model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (PowerLimitationType) context.model;
        
        // Generated variables
        
        String                           currentNamespace                   = "http://www.backend.example/mbb/rptCommonTypes";
        String                           currentNamespacePrefix             = "rptCommonTypes";
        // Only its namespace is used here. No nested serializer is called, so its model stays
        // null.
        ExiSerializationContext          nextContext                        = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try {
            writer.writeStartElement(namespace, context.name);

                // Checks run in output order. If endHour is present but endMinute is not, the
                // endHour element has already been written and the wrapper is still open when the
                // exception is thrown.
                if (model.hasEndHour()){

                    
                    // ========== writting a mandatory field still using the start/end tag format ================
                    
                    writer.writeStartElement(nextNamespace, "endHour");
                    
                    // Boxing into Long and String.valueOf give plain decimal text; for example, an
                    // end hour of 18 is written as <endHour>18</endHour>. No range check is made
                    // here, so a value such as 25 is written unchanged.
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

                if (model.hasPower()){

                    
                    // ========== writting a mandatory field still using the start/end tag format ================
                    
                    writer.writeStartElement(nextNamespace, "power");
                    
                    // power comes after endMinute because the elements are emitted in this fixed
                    // order, not grouped as start then end. Moving a block changes the encoded
                    // sequence.
                    writer.write(String.valueOf(new Long(model.getPower())));

                    writer.writeEndElement();
                    
                }
                else {
                    throw new SerializerException("Missing required Element power");
                }

                if (model.hasStartHour()){

                    
                    // ========== writting a mandatory field still using the start/end tag format ================
                    
                    writer.writeStartElement(nextNamespace, "startHour");
                    
                    writer.write(String.valueOf(new Long(model.getStartHour())));

                    writer.writeEndElement();
                    
                }
                else {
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

            // Closes the wrapper only after all five children are written; a missing field skips
            // this step.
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

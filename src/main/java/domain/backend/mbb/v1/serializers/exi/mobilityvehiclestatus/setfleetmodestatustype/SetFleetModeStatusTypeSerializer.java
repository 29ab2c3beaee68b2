/*
 * Writes a fleet-mode status enumeration as a single EXI element whose text content is the model's
 * string form. The element name and namespace come entirely from the incoming context, so a parent
 * decides where it sits. It has no children or attributes, so it ends the nesting chain started by
 * the acknowledge-request and job serializers.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.setfleetmodestatustype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SetFleetModeStatusTypeSerializer
        implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        // context.model must be a SetFleetModeStatusType; the cast fails otherwise, and a null
        // model fails at the toString call below.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        SetFleetModeStatusType model = (SetFleetModeStatusType) context.model;

        Writer writer = context.writer;
        String namespace = context.namespace;

        try {
            // Uses the caller's namespace and name, for example status as set by the parent
            // serializers.
            writer.writeStartElement(namespace, context.name);

            ///
            // Writting Enumeration Elements
            ///

            // Enumeration
            if (model.toString() != null) {
                // The enumeration's toString result becomes the element's character content,
                // written between start and end element.
                writer.write(model.toString());
            } else {
                // A null string aborts with the element already started and never ended.
                throw new SerializerException("Missing required element setFleetModeStatusType");
            }

            writer.writeEndElement();
        } catch (IOException e) {
            // I/O and EFX encoder errors are logged and converted to SerializerException with the
            // original cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // Always returns null; the output is in the writer.
        return null;
    }
}

/*
 * Writes a geo-position-sending enumeration value as one EXI element whose character content is
 * the model's toString result. The element name and namespace are taken from the caller's context,
 * so the parent controls placement. It writes no attributes and no nested elements.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GeoPositionSendingTypeSerializer
        implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        // Requires an ExiSerializationContext carrying a GeoPositionSendingType model; a wrong
        // type throws ClassCastException, and a null model fails at toString below.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        GeoPositionSendingType model = (GeoPositionSendingType) context.model;

        Writer writer = context.writer;
        String namespace = context.namespace;

        try {
            // The start element must precede the text write, because the writer attaches text to
            // the currently open element.
            writer.writeStartElement(namespace, context.name);

            ///
            // Writting Enumeration Elements
            ///

            // Enumeration
            if (model.toString() != null) {
                // The text is exactly what the enumeration's toString yields, with no escaping or
                // mapping applied here.
                writer.write(model.toString());
            } else {
                // If toString yields null, serialization stops after the start element, leaving it
                // open.
                throw new SerializerException("Missing required element geoPositionSendingType");
            }

            writer.writeEndElement();
        } catch (IOException e) {
            // Failures from the writer are logged with this class name and rethrown as
            // SerializerException wrapping the cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // The return value is always null; callers rely on the writer's output only.
        return null;
    }
}

/*
 * Writes an odometer reading as an EXI element named by the caller. The element has an optional
 * unit attribute and required text content. It is the deepest level reached through
 * LifeDataTypeSerializer. It writes only to the writer and creates no nested serializers.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.OdometerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class OdometerTypeSerializer implements IModelSerializer {
    private OdometerType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext sc = (ExiSerializationContext) serializationContext;
		model = (OdometerType) sc.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest";
        String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// Only this child context's namespace is used, as the namespace of the unit attribute.
		ExiSerializationContext nextContext = new ExiSerializationContext(sc.writer, null, "onlineUpdateTuningInfoRequest", "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest", sc.name);
        Writer writer = sc.writer;
        String context_namespace = sc.namespace;
        String nextContext_namespace = nextContext.namespace;
        try {
            writer.writeStartElement(context_namespace, sc.name);

            // The attribute must come after the start tag and before the text content.
            // writeAttribute names the attribute, and the next write call supplies its value. That
            // value is the unit's toString form, not output from UnitTypeSerializer.
            if (model.hasUnit() == true) {
                writer.writeAttribute(nextContext_namespace, "unit");
                writer.write( model.getUnit().toString() );
            }

            // The reading itself is required. Without it, the exception is thrown after the start
            // tag and any unit attribute have already been written.
            if (model.hasPrimitiveTypeValue() == true) {
                writer.write( model.getPrimitiveTypeValue() );
            } else { // handle missing required field
                throw new SerializerException("Empty TEXT Node in required Element odometerType");
            }

            writer.writeEndElement();

        } catch(IOException ioe) {
            // Writer failures are logged under this class name and rethrown as
            // SerializerException.
            Log.e(getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
        }

		return null;
	}
}

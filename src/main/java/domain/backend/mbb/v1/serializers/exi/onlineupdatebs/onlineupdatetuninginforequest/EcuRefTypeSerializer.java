/*
 * Writes an ECU reference as an EXI element named by the caller. It holds a required masterDA text
 * child, followed by an optional slaveDA child, both in this schema's namespace. EcuTypeSerializer
 * calls it after setting the shared child context's model and name. Encoder errors and I/O errors
 * are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuRefType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class EcuRefTypeSerializer implements IModelSerializer {
    private EcuRefType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext sc = (ExiSerializationContext) serializationContext;
		model = (EcuRefType) sc.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest";
        String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// Child context that shares this writer. Only its namespace is used, for the two child
		// elements.
		ExiSerializationContext nextContext = new ExiSerializationContext(sc.writer, null, "onlineUpdateTuningInfoRequest", "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest", sc.name);
        Writer writer = sc.writer;
        String context_namespace = sc.namespace;
        String nextContext_namespace = nextContext.namespace;
        try {
            // The start tag is written before any check. If masterDA is absent, the tag has
            // already been written and its end tag never is when the exception is thrown.
            writer.writeStartElement(context_namespace, sc.name);

            if (model.hasMasterDA() == true) {
                writer.writeStartElement(nextContext_namespace, "masterDA");
                writer.write( model.getMasterDA() );
                writer.writeEndElement();
            } else { // handle missing required field
                throw new SerializerException("Missing required Element masterDA");
            }

            // slaveDA is optional. When it is absent, no element is written at all, not even an
            // empty one, so the output holds only masterDA.
            if (model.hasSlaveDA() == true) {
                writer.writeStartElement(nextContext_namespace, "slaveDA");
                writer.write( model.getSlaveDA() );
                writer.writeEndElement();
            }

            writer.writeEndElement();

        } catch(IOException ioe) {
            // Writer failures are logged with this class name and rethrown as SerializerException,
            // keeping the cause.
            Log.e(getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
        }

		// Nothing is returned; the writer holds the result.
		return null;
	}
}

/*
 * Writes the request body as an EXI element named by the caller. It contains one required ecuList
 * child, which is handed to EcuListTypeSerializer. TuningInfoRequestSerializer calls it, and it
 * starts the chain that runs request, ecu list, ecu, then identification, reference and life data.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TuningInfoRequestTypeSerializer implements IModelSerializer {
    private TuningInfoRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext sc = (ExiSerializationContext) serializationContext;
		model = (TuningInfoRequestType) sc.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest";
        String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// Child context that shares this writer and carries this schema's namespace. Its model and
		// name are set just before the ecuList call.
		ExiSerializationContext nextContext = new ExiSerializationContext(sc.writer, null, "onlineUpdateTuningInfoRequest", "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest", sc.name);
        Writer writer = sc.writer;
        String context_namespace = sc.namespace;
        String nextContext_namespace = nextContext.namespace;
        try {
            // The start tag is written before the check. If ecuList is absent, the tag is left
            // without its end tag when the exception is thrown.
            writer.writeStartElement(context_namespace, sc.name);

            if (model.hasEcuList() == true) {
                IModelSerializer serializer = new EcuListTypeSerializer();
                nextContext.model = model.getEcuList();
			    nextContext.name = "ecuList";
                serializer.serialize(nextContext);
            } else { // handle missing required field
                throw new SerializerException("Missing required Element ecuList");
            }

            writer.writeEndElement();

        } catch(IOException ioe) {
            // Failures from this method's writer calls are logged and rethrown as
            // SerializerException, keeping the cause.
            Log.e(getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
        }

		return null;
	}
}

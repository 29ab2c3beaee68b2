/*
 * Writes one ECU entry as an EXI element named by the caller. It holds a Base64 text child, then
 * three nested structures, each handed to its own serializer. EcuListTypeSerializer calls it once
 * per entry, and it in turn calls the EcuIdent, EcuRef and LifeData serializers. One child context
 * is shared by those three calls. All four children are required, and they are written in this
 * fixed order.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class EcuTypeSerializer implements IModelSerializer {
    private EcuType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext sc = (ExiSerializationContext) serializationContext;
		model = (EcuType) sc.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest";
        String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// Shared child context. Each nested call below first overwrites its model and name, and
		// the nested serializer reads both at its start. Because of that, reusing the context
		// across the calls carries nothing over from one call to the next.
		ExiSerializationContext nextContext = new ExiSerializationContext(sc.writer, null, "onlineUpdateTuningInfoRequest", "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest", sc.name);
        Writer writer = sc.writer;
        String context_namespace = sc.namespace;
        String nextContext_namespace = nextContext.namespace;
        try {
            // Opens the ECU element. Every child below is written inside it before the end tag.
            writer.writeStartElement(context_namespace, sc.name);

            if (model.hasComponentCheckCode() == true) {
                writer.writeStartElement(nextContext_namespace, "componentCheckCode");
                // The check code is written in its Base64 text form, produced by the project's
                // Base64 helper, rather than as it is stored in the model.
                writer.write( Base64.encode( model.getComponentCheckCode() ));
                writer.writeEndElement();
            } else { // handle missing required field
                throw new SerializerException("Missing required Element componentCheckCode");
            }

            // The order of steps matters here. The model and name must be set before serialize,
            // because the nested serializer reads both at once to open its own element, here named
            // ecuIdent.
            if (model.hasEcuIdent() == true) {
                IModelSerializer serializer = new EcuIdentTypeSerializer();
                nextContext.model = model.getEcuIdent();
			    nextContext.name = "ecuIdent";
                serializer.serialize(nextContext);
            } else { // handle missing required field
                throw new SerializerException("Missing required Element ecuIdent");
            }

            // If ecuRef is absent, this is found only after componentCheckCode and the whole
            // ecuIdent element have already been written.
            if (model.hasEcuRef() == true) {
                IModelSerializer serializer = new EcuRefTypeSerializer();
                nextContext.model = model.getEcuRef();
			    nextContext.name = "ecuRef";
                serializer.serialize(nextContext);
            } else { // handle missing required field
                throw new SerializerException("Missing required Element ecuRef");
            }

            // lifeData is the last child. It is checked only after the three earlier children are
            // complete on the writer.
            if (model.hasLifeData() == true) {
                IModelSerializer serializer = new LifeDataTypeSerializer();
                nextContext.model = model.getLifeData();
			    nextContext.name = "lifeData";
                serializer.serialize(nextContext);
            } else { // handle missing required field
                throw new SerializerException("Missing required Element lifeData");
            }

            writer.writeEndElement();

        } catch(IOException ioe) {
            // Only this method's own writer failures are caught here. They are logged and rethrown
            // as SerializerException, with the original exception as the cause.
            Log.e(getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
        }

		return null;
	}
}

/*
 * Writes an ECU identification as an EXI element named by the caller, in the caller's namespace,
 * holding four required text children in a fixed order. EcuTypeSerializer calls it after setting
 * the shared context's model and name. It writes straight to the writer it is given, so a failure
 * can leave a partly written element behind. Writer I/O errors and encoder errors come back to the
 * caller as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuIdentType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class EcuIdentTypeSerializer implements IModelSerializer {
    /**
     * Holds the model of the current call. It is set at the start of serialize and read only
     * inside that method.
     */
    private EcuIdentType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Any other context type fails here with ClassCastException. The context must carry the
        // writer, the model, the element name and the namespace.
        ExiSerializationContext sc = (ExiSerializationContext) serializationContext;
		model = (EcuIdentType) sc.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest";
        String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// Child context that shares the same writer, starts with no model and carries this
		// schema's namespace. Only its namespace is read here, as the namespace of the four child
		// elements.
		ExiSerializationContext nextContext = new ExiSerializationContext(sc.writer, null, "onlineUpdateTuningInfoRequest", "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest", sc.name);
        Writer writer = sc.writer;
        String context_namespace = sc.namespace;
        String nextContext_namespace = nextContext.namespace;
        try {
            // Opens the element named by the caller. Its end tag is written only after all four
            // children succeed.
            writer.writeStartElement(context_namespace, sc.name);

            // Children go out in this order: ecuPartnumber, hardwarePartnumber, hardwareVersion,
            // softwareVersion. If hardwareVersion is absent, for example, the start tag and the
            // first two children are already on the writer when the exception is thrown.
            if (model.hasEcuPartnumber() == true) {
                writer.writeStartElement(nextContext_namespace, "ecuPartnumber");
                writer.write( model.getEcuPartnumber() );
                writer.writeEndElement();
            } else { // handle missing required field
                throw new SerializerException("Missing required Element ecuPartnumber");
            }

            if (model.hasHardwarePartnumber() == true) {
                writer.writeStartElement(nextContext_namespace, "hardwarePartnumber");
                writer.write( model.getHardwarePartnumber() );
                writer.writeEndElement();
            } else { // handle missing required field
                throw new SerializerException("Missing required Element hardwarePartnumber");
            }

            if (model.hasHardwareVersion() == true) {
                writer.writeStartElement(nextContext_namespace, "hardwareVersion");
                writer.write( model.getHardwareVersion() );
                writer.writeEndElement();
            } else { // handle missing required field
                throw new SerializerException("Missing required Element hardwareVersion");
            }

            if (model.hasSoftwareVersion() == true) {
                writer.writeStartElement(nextContext_namespace, "softwareVersion");
                writer.write( model.getSoftwareVersion() );
                writer.writeEndElement();
            } else { // handle missing required field
                throw new SerializerException("Missing required Element softwareVersion");
            }

            writer.writeEndElement();

        } catch(IOException ioe) {
            Log.e(getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
        }

		// All output goes to the writer, so the return value is always null.
		return null;
	}
}

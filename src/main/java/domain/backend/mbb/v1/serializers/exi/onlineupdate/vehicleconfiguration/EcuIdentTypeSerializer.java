/*
 * Writes an EcuIdentType model as an EXI element with four required text children, ecuPartnumber,
 * hardwarePartnumber, hardwareVersion and softwareVersion, in that fixed order. The outer element
 * uses the caller's namespace and name. Each child is written directly, without a nested
 * serializer, in the vehicleConfiguration namespace taken from a locally built context. An absent
 * value stops serialization with a SerializerException, and writer I/O and encoder failures are
 * logged and wrapped in one.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuIdentType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serialize a EcuIdentType model to an EXI file.
 */
public class EcuIdentTypeSerializer implements IModelSerializer {

    // Model - to serialize.
    private EcuIdentType model = null;

    /**
     * Returns null. EcuTypeSerializer names the element ecuIdent through the context.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        // Pass the specific context
        ExiSerializationContext exicontext = (ExiSerializationContext) context;

        // Type cast the model.
        this.model = (EcuIdentType) exicontext.model;

        // // Create a new context for serialization
        String SCHEMA_NAMESPACE = "http://www.vw.com/mbb/vehicleConfiguration";
        String SCHEMA_NAMESPACE_PREFIX = "vehicleConfiguration";
        // This context is built only to supply the child namespace; no nested serializer receives
        // it.
        ExiSerializationContext nextcontext = new ExiSerializationContext(
                exicontext.writer, null, SCHEMA_NAMESPACE_PREFIX, SCHEMA_NAMESPACE, exicontext.name);

        Writer writer = exicontext.writer;
        String parentNamespace = exicontext.namespace;
        String childNamespace = nextcontext.namespace;

        try {

            writer.writeStartElement(parentNamespace, exicontext.name);

            // Serialize the values

            // Attributes
            // none

            // Serialize the inner models
            if (this.model.hasEcuPartnumber() == false) {
                throw new SerializerException("Missing required Element ecuPartnumber");
            }
            // Every child follows the same start, text and end sequence, and the order of these
            // writes fixes the order of the children in the output.
            writer.writeStartElement(childNamespace, "ecuPartnumber");
            writer.write(this.model.getEcuPartnumber());
            writer.writeEndElement();

            if (this.model.hasHardwarePartnumber() == false) {
                throw new SerializerException("Missing required Element hardwarePartnumber");
            }
            writer.writeStartElement(childNamespace, "hardwarePartnumber");
            writer.write(this.model.getHardwarePartnumber());
            writer.writeEndElement();

            if (this.model.hasHardwareVersion() == false) {
                throw new SerializerException("Missing required Element hardwareVersion");
            }
            writer.writeStartElement(childNamespace, "hardwareVersion");
            writer.write(this.model.getHardwareVersion());
            writer.writeEndElement();

            if (this.model.hasSoftwareVersion() == false) {
                throw new SerializerException("Missing required Element softwareVersion");
            }
            writer.writeStartElement(childNamespace, "softwareVersion");
            writer.write(this.model.getSoftwareVersion());
            writer.writeEndElement();

            // Closes the ecuIdent element after all four children are written.
            writer.writeEndElement();

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}

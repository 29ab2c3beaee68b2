/*
 * Writes an OwnIdentValueType model as a single EXI element with an optional logicalBlockIndex
 * attribute and a required text value, using the element name and namespace from the caller's
 * context. The attribute is qualified with the vehicleConfiguration namespace of a locally built
 * context. Writer I/O and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.OwnIdentValueType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serialize a OwnIdentValueType model to an EXI file.
 */
public class OwnIdentValueTypeSerializer implements IModelSerializer {

    // Model - to serialize.
    private OwnIdentValueType model = null;

    /**
     * Returns null. OwnIdentValueListTypeSerializer calls this once per entry with the name
     * ownIdentValue.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        // Pass the specific context
        ExiSerializationContext exicontext = (ExiSerializationContext) context;

        // Type cast the model.
        this.model = (OwnIdentValueType) exicontext.model;

        // // Create a new context for serialization
        String SCHEMA_NAMESPACE = "http://www.vw.com/mbb/vehicleConfiguration";
        String SCHEMA_NAMESPACE_PREFIX = "vehicleConfiguration";
        ExiSerializationContext nextcontext = new ExiSerializationContext(
                exicontext.writer, null, SCHEMA_NAMESPACE_PREFIX, SCHEMA_NAMESPACE, exicontext.name);

        Writer writer = exicontext.writer;
        String parentNamespace = exicontext.namespace;
        String childNamespace = nextcontext.namespace;

        try {

            writer.writeStartElement(parentNamespace, exicontext.name);

            // Serialize the values

            // Attributes
            if (this.model.hasLogicalBlockIndex() == true) {
                writer.writeAttribute(childNamespace, "logicalBlockIndex");
                writer.write(this.model.getLogicalBlockIndex());
            }

            // Serialize the inner models
            if (this.model.hasPrimitiveTypeValue() == false) {
                // The text value is required, so an entry without it fails instead of producing an
                // empty element. This exception is not among those caught below.
                throw new SerializerException("Empty TEXT Node in required Element ownIdentValueType");
            }
            // The value becomes the character content of the element, which has no child elements.
            writer.write(this.model.getPrimitiveTypeValue());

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

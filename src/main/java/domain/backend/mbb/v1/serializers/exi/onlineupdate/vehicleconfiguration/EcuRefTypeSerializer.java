/*
 * Writes an EcuRefType model as an EXI element with a required masterDA text child and an optional
 * slaveDA text child. Both children are written directly in the vehicleConfiguration namespace of
 * a locally built context. The outer element takes its namespace and name from the caller's
 * context, where EcuTypeSerializer sets the name to ecuRef. Writer I/O and encoder failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuRefType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serialize a EcuRefType model to an EXI file.
 */
public class EcuRefTypeSerializer implements IModelSerializer {

    // Model - to serialize.
    private EcuRefType model = null;

    /**
     * Returns null, since the output goes to the writer shared through the context.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        // Pass the specific context
        ExiSerializationContext exicontext = (ExiSerializationContext) context;

        // Type cast the model.
        this.model = (EcuRefType) exicontext.model;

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
            // none

            // Serialize the inner models
            if (this.model.hasMasterDA() == false) {
                throw new SerializerException("Missing required Element masterDA");
            }
            writer.writeStartElement(childNamespace, "masterDA");
            writer.write(this.model.getMasterDA());
            writer.writeEndElement();

            // slaveDA is left out when absent, so the element holds one or two children. When
            // present, it always comes after masterDA.
            if (this.model.hasSlaveDA() == true) {
                writer.writeStartElement(childNamespace, "slaveDA");
                writer.write(this.model.getSlaveDA());
                writer.writeEndElement();
            }

            // Closes ecuRef once the optional child has been handled.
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

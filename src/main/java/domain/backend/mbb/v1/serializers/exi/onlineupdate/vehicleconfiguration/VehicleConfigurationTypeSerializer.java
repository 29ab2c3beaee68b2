/*
 * Writes a VehicleConfigurationType model as an EXI element holding one required ecuList child,
 * which is handed to EcuListTypeSerializer and from there down to each ECU and its parts. The
 * child context shares the caller's writer and is built with the vehicleConfiguration namespace
 * and prefix. As a result, ecuList and everything below it are written in that namespace, while
 * the outer element keeps the caller's namespace and name. Writer I/O and encoder failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.VehicleConfigurationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serialize a VehicleConfigurationType model to an EXI file.
 */
public class VehicleConfigurationTypeSerializer implements IModelSerializer {

    // Model - to serialize.
    private VehicleConfigurationType model = null;

    /**
     * Returns null, since the result is the element written to the context's writer. The context
     * must be an ExiSerializationContext holding a VehicleConfigurationType, or the casts fail
     * before any output.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        // Pass the specific context
        ExiSerializationContext exicontext = (ExiSerializationContext) context;

        // Type cast the model.
        this.model = (VehicleConfigurationType) exicontext.model;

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
            if (this.model.hasEcuList() == false) {
                throw new SerializerException("Missing required Element ecuList");
            }
            IModelSerializer serializer = new EcuListTypeSerializer();
            nextcontext.model = this.model.getEcuList();
            nextcontext.name = "ecuList";
            // Any SerializerException from deeper serializers, such as one for a missing ECU
            // field, propagates unchanged through this call.
            serializer.serialize(nextcontext);

            // Runs only after the whole nested tree has been written, so this end element closes
            // the outermost element opened here.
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

/*
 * Writes an EcuListType model as one EXI element and serializes each EcuType in its list, in list
 * order, as an ecu child through EcuTypeSerializer. A single child context is reused for every
 * item; it shares the caller's writer and is built with the vehicleConfiguration namespace and
 * prefix. Its model and name are reset before each call. Writer I/O and encoder failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuListType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Serialize a EcuListType model to an EXI file.
 */
public class EcuListTypeSerializer implements IModelSerializer {

    // Model - to serialize.
    private EcuListType model = null;

    /**
     * Returns null. The list element is written even when there are no ecu entries, so an
     * EcuListType without entries yields an empty element.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        // Pass the specific context
        ExiSerializationContext exicontext = (ExiSerializationContext) context;

        // Type cast the model.
        this.model = (EcuListType) exicontext.model;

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
            if (this.model.hasEcu() == true) {
                List<EcuType> elementList = this.model.getEcu();
                for (Iterator<EcuType> itr = elementList.iterator(); itr.hasNext();) {
                    // Model and name are both reassigned on each pass because nextcontext is
                    // shared. For a list of three entries the loop writes three ecu elements in
                    // order, each closed by its serializer before the next one starts.
                    nextcontext.model = itr.next();
                    nextcontext.name = "ecu";
                    IModelSerializer serializer = new EcuTypeSerializer();
                    // A SerializerException from an item, such as one with a missing required
                    // field, ends the loop and propagates unchanged, since only IOException and
                    // EFXException are caught here.
                    serializer.serialize(nextcontext);
                }
            }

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

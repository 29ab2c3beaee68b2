/*
 * Writes an OwnIdentValueListType model as one EXI element and serializes each OwnIdentValueType
 * in its list as an ownIdentValue child through OwnIdentValueTypeSerializer, keeping list order.
 * One child context is reused for every entry, with its model and name reset each time. It shares
 * the caller's writer and is built with the vehicleConfiguration namespace and prefix. Writer I/O
 * and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.OwnIdentValueListType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.OwnIdentValueType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Serialize a OwnIdentValueListType model to an EXI file.
 */
public class OwnIdentValueListTypeSerializer implements IModelSerializer {

    // Model - to serialize.
    private OwnIdentValueListType model = null;

    /**
     * Returns null. The outer element is always written, so a model with no entries produces an
     * element with no children.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        // Pass the specific context
        ExiSerializationContext exicontext = (ExiSerializationContext) context;

        // Type cast the model.
        this.model = (OwnIdentValueListType) exicontext.model;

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
            if (this.model.hasOwnIdentValue() == true) {
                List<OwnIdentValueType> elementList = this.model.getOwnIdentValue();
                for (Iterator<OwnIdentValueType> itr = elementList.iterator(); itr.hasNext();) {
                    // Both fields are reset on every pass because nextcontext is shared. Two
                    // entries give two consecutive ownIdentValue elements, each closed by its own
                    // serializer before the next begins.
                    nextcontext.model = itr.next();
                    nextcontext.name = "ownIdentValue";
                    IModelSerializer serializer = new OwnIdentValueTypeSerializer();
                    // A SerializerException from an entry, for example one with no text value,
                    // stops the loop and reaches the caller unchanged.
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

/*
 * Writes an EcuType model as one EXI element whose six required children come out in a fixed
 * order. The first three, asamOdxFileIdentifier, ecuIdent and ecuRef, go through their own
 * serializers; fazitId and fdsProjectData are plain text elements; ownIdentValueList again goes
 * through its serializer. All nested serializers get the same child context, which shares the
 * caller's writer and carries the vehicleConfiguration namespace; its model and name are
 * overwritten before each call. EcuListTypeSerializer calls this once per list entry with the name
 * ecu. Each required value is checked just before it is written, and writer I/O and encoder
 * failures are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serialize a EcuType model to an EXI file.
 */
public class EcuTypeSerializer implements IModelSerializer {

    // Model - to serialize.
    private EcuType model = null;

    /**
     * Returns null. A missing required child, here or inside a nested serializer, ends the call at
     * that point with a SerializerException.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        // Pass the specific context
        ExiSerializationContext exicontext = (ExiSerializationContext) context;

        // Type cast the model.
        this.model = (EcuType) exicontext.model;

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
            if (this.model.hasAsamOdxFileIdentifier() == false) {
                throw new SerializerException("Missing required Element asamOdxFileIdentifier");
            }
            // Model and name must be set before serialize because nextcontext is reused. Skipping
            // either assignment would make the nested serializer write the previous child's model
            // or name.
            IModelSerializer asamOdxFileIdentifierSerializer = new AsamOdxFileIdentifierTypeSerializer();
            nextcontext.model = this.model.getAsamOdxFileIdentifier();
            nextcontext.name = "asamOdxFileIdentifier";
            asamOdxFileIdentifierSerializer.serialize(nextcontext);

            if (this.model.hasEcuIdent() == false) {
                throw new SerializerException("Missing required Element ecuIdent");
            }
            IModelSerializer ecuIdentSerializer = new EcuIdentTypeSerializer();
            nextcontext.model = this.model.getEcuIdent();
            nextcontext.name = "ecuIdent";
            ecuIdentSerializer.serialize(nextcontext);

            if (this.model.hasEcuRef() == false) {
                throw new SerializerException("Missing required Element ecuRef");
            }
            IModelSerializer ecuRefSerializer = new EcuRefTypeSerializer();
            nextcontext.model = this.model.getEcuRef();
            nextcontext.name = "ecuRef";
            ecuRefSerializer.serialize(nextcontext);

            // fazitId and fdsProjectData are plain text values, so they are written inline with
            // the child namespace instead of going through nextcontext.
            if (this.model.hasFazitId() == false) {
                throw new SerializerException("Missing required Element fazitId");
            }
            writer.writeStartElement(childNamespace, "fazitId");
            writer.write(this.model.getFazitId());
            writer.writeEndElement();

            if (this.model.hasFdsProjectData() == false) {
                throw new SerializerException("Missing required Element fdsProjectData");
            }
            writer.writeStartElement(childNamespace, "fdsProjectData");
            writer.write(this.model.getFdsProjectData());
            writer.writeEndElement();

            if (this.model.hasOwnIdentValueList() == false) {
                throw new SerializerException("Missing required Element ownIdentValueList");
            }
            // The list serializer writes ownIdentValueList even when it has no entries, so this
            // check only requires the list object to exist.
            IModelSerializer ownIdentValueListSerializer = new OwnIdentValueListTypeSerializer();
            nextcontext.model = this.model.getOwnIdentValueList();
            nextcontext.name = "ownIdentValueList";
            ownIdentValueListSerializer.serialize(nextcontext);

            // Nested serializers close their own elements, so this end element matches the ecu
            // start element written at the top.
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

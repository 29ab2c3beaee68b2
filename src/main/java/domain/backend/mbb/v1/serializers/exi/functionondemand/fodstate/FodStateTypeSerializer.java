/*
 * Writes the top-level state model as an EXI element with its children in a fixed order. The order
 * is creationDateFec, exponent, an optional features block, fodMaster, individualizationFeature,
 * lastKeyReplacement, lastReset, rsaKey and version. Simple values are written directly as text.
 * features and fodMaster go to FodFeaturesTypeSerializer and FodMasterTypeSerializer, which in
 * turn call the feature, validity-condition, ECU-reference and identity serializers. One
 * sub-context sharing the writer is reused for both handoffs, with its model and name replaced
 * before each call. Every field except features is required, and a missing one throws
 * SerializerException with the output cut off at that point.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodstate.FodStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FodStateTypeSerializer implements IModelSerializer {

    private FodStateType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext exiSerializationContext = (ExiSerializationContext) context;
        model = (FodStateType) exiSerializationContext.model;
        //this element define new default namespace
        final String currentNamespace = "http://www.vw.com/mbb/fodState";
        final String currentNamespacePrefix = "fodState";
        IModelSerializer serializer;
        ExiSerializationContext subContext = new ExiSerializationContext(exiSerializationContext.writer, null, currentNamespacePrefix, currentNamespace, exiSerializationContext.name);
        Writer writer = exiSerializationContext.writer;
        String namespace = exiSerializationContext.namespace;
        String nextNamespace = subContext.namespace;
        try {
            writer.writeStartElement(namespace, exiSerializationContext.name);
            if (!model.hasCreationDateFec()) {
                throw new SerializerException("Missing required Element creationDateFec");
            }
            writer.writeStartElement(nextNamespace, "creationDateFec");
            // Calendar values are converted to text by DatatypeHandler before writing;
            // lastKeyReplacement and lastReset use the same conversion.
            writer.write(DatatypeHandler.calendarToXsDateTime(model.getCreationDateFec()));
            writer.writeEndElement();
            if (!model.hasExponent()) {
                throw new SerializerException("Missing required Element exponent");
            }
            writer.writeStartElement(nextNamespace, "exponent");
            // Numeric fields go out as decimal text; for example an exponent of 16 is written as
            // "16".
            writer.write(String.valueOf(new Long(model.getExponent())));
            writer.writeEndElement();
            // When features is absent no features element appears, and the next child is
            // fodMaster.
            if (model.hasFeatures()) {
                serializer = new FodFeaturesTypeSerializer();
                subContext.model = model.getFeatures();
                subContext.name = "features";
                serializer.serialize(subContext);
            }
            if (!model.hasFodMaster()) {
                throw new SerializerException("Missing required Element fodMaster");
            }
            serializer = new FodMasterTypeSerializer();
            subContext.model = model.getFodMaster();
            subContext.name = "fodMaster";
            // The nested call writes the complete fodMaster subtree before the flat fields that
            // follow it.
            serializer.serialize(subContext);
            if (!model.hasIndividualizationFeature()) {
                throw new SerializerException("Missing required Element individualizationFeature");
            }
            writer.writeStartElement(nextNamespace, "individualizationFeature");
            writer.write(Base64.encode(model.getIndividualizationFeature()));
            writer.writeEndElement();
            if (!model.hasLastKeyReplacement()) {
                throw new SerializerException("Missing required Element lastKeyReplacement");
            }
            writer.writeStartElement(nextNamespace, "lastKeyReplacement");
            writer.write(DatatypeHandler.calendarToXsDateTime(model.getLastKeyReplacement()));
            writer.writeEndElement();
            if (!model.hasLastReset()) {
                throw new SerializerException("Missing required Element lastReset");
            }
            writer.writeStartElement(nextNamespace, "lastReset");
            writer.write(DatatypeHandler.calendarToXsDateTime(model.getLastReset()));
            writer.writeEndElement();
            if (!model.hasRsaKey()) {
                throw new SerializerException("Missing required Element rsaKey");
            }
            writer.writeStartElement(nextNamespace, "rsaKey");
            // rsaKey uses the same Base64 text form as individualizationFeature.
            writer.write(Base64.encode(model.getRsaKey()));
            writer.writeEndElement();
            if (!model.hasVersion()) {
                throw new SerializerException("Missing required Element version");
            }
            writer.writeStartElement(nextNamespace, "version");
            writer.write(String.valueOf(new Long(model.getVersion())));
            writer.writeEndElement();
            // The end element above closes version; this one closes the state wrapper opened at
            // the start.
            writer.writeEndElement();
            return null;
        } catch (IOException e) {
            // I/O and encoder errors raised directly here are logged and rethrown wrapped in
            // SerializerException. Nested serializers wrap their own errors before they return
            // here.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}

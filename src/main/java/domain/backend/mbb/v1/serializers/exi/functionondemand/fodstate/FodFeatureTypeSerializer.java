/*
 * Writes one feature model as an EXI element: a wrapper with the caller's name and namespace, then
 * fsId, individualizationFeature, status and validityCondition in that fixed order. All four
 * children are required. The first three are written directly as text children. validityCondition
 * is handed to ValidityConditionTypeSerializer through a sub-context that shares the same writer,
 * so its element nests inside this wrapper before the closing end element. A missing field throws
 * SerializerException and stops output at that point, after the children already written.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodstate.FodFeatureType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FodFeatureTypeSerializer implements IModelSerializer {

    private FodFeatureType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext exiSerializationContext = (ExiSerializationContext) context;
        model = (FodFeatureType) exiSerializationContext.model;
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
            if (!model.hasFsId()) {
                throw new SerializerException("Missing required Element fsId");
            }
            writer.writeStartElement(nextNamespace, "fsId");
            writer.write(model.getFsId());
            writer.writeEndElement();
            if (!model.hasIndividualizationFeature()) {
                throw new SerializerException("Missing required Element individualizationFeature");
            }
            writer.writeStartElement(nextNamespace, "individualizationFeature");
            // The individualization feature is turned into text by the project's Base64 utility
            // before it is written.
            writer.write(Base64.encode(model.getIndividualizationFeature()));
            writer.writeEndElement();
            if (!model.hasStatus()) {
                throw new SerializerException("Missing required Element status");
            }
            writer.writeStartElement(nextNamespace, "status");
            // The status goes out as decimal text; for example a status of 7 is written as "7".
            writer.write(String.valueOf(new Long(model.getStatus())));
            writer.writeEndElement();
            if (!model.hasValidityCondition()) {
                throw new SerializerException("Missing required Element validityCondition");
            }
            serializer = new ValidityConditionTypeSerializer();
            // Model and name are set on the sub-context right before the call, because the nested
            // serializer reads both to write its own start and end element.
            subContext.model = model.getValidityCondition();
            subContext.name = "validityCondition";
            serializer.serialize(subContext);
            // This closes the feature wrapper; the nested serializer has already closed
            // validityCondition itself.
            writer.writeEndElement();
            return null;
        } catch (IOException e) {
            // I/O and encoder failures are logged and rethrown as SerializerException carrying the
            // original as cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}

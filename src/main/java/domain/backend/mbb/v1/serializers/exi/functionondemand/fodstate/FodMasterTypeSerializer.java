/*
 * Writes a master model as an EXI element holding ecuRef, fazitId, keyIdent and sgIdent, in that
 * fixed order and all required. The two structured children go to EcuRefTypeSerializer and
 * SgIdentTypeSerializer through one reused sub-context that shares the writer. fazitId and
 * keyIdent are written directly as text. Each required check runs just before its child, so a
 * missing later field throws only after the earlier children are already in the output.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodstate.FodMasterType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FodMasterTypeSerializer implements IModelSerializer {

    private FodMasterType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext exiSerializationContext = (ExiSerializationContext) context;
        model = (FodMasterType) exiSerializationContext.model;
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
            if (!model.hasEcuRef()) {
                throw new SerializerException("Missing required Element ecuRef");
            }
            // The nested serializer writes the whole ecuRef element, from start to end, inside
            // this wrapper.
            serializer = new EcuRefTypeSerializer();
            subContext.model = model.getEcuRef();
            // The name set here becomes the element name of the nested output, so it must be reset
            // whenever the sub-context is reused.
            subContext.name = "ecuRef";
            serializer.serialize(subContext);
            if (!model.hasFazitId()) {
                throw new SerializerException("Missing required Element fazitId");
            }
            // fazitId follows ecuRef directly; moving these steps changes the element order in the
            // encoded output.
            writer.writeStartElement(nextNamespace, "fazitId");
            writer.write(model.getFazitId());
            writer.writeEndElement();
            if (!model.hasKeyIdent()) {
                throw new SerializerException("Missing required Element keyIdent");
            }
            writer.writeStartElement(nextNamespace, "keyIdent");
            writer.write(model.getKeyIdent());
            writer.writeEndElement();
            if (!model.hasSgIdent()) {
                throw new SerializerException("Missing required Element sgIdent");
            }
            serializer = new SgIdentTypeSerializer();
            subContext.model = model.getSgIdent();
            // The sub-context still holds the ecuRef model and name from above, so both are
            // replaced before this call.
            subContext.name = "sgIdent";
            serializer.serialize(subContext);
            // Closes the master wrapper opened at the start, after both nested elements have
            // closed themselves.
            writer.writeEndElement();
            return null;
        } catch (IOException e) {
            // I/O and encoder failures are logged and rethrown as SerializerException with the
            // original as cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}

/*
 * Writes one update-key request element with exactly four required children, keyName, notify,
 * userId and value, in that fixed order between the outer start and end tags. The outer element
 * uses the name and namespace from the incoming context, while the children use the namespace
 * carried by the locally built nextContext. A missing field aborts with SerializerException, and
 * I/O or encoder errors are logged and rethrown wrapped in SerializerException with the original
 * as cause.
 */
package domain.backend.mbb.v1.serializers.exi.keyvaluestore.kvsupdatekeyrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for the {@link KvsUpdateKeyRequestType} model.
 */
public class KvsUpdateKeyRequestTypeSerializer implements IModelSerializer {

    private KvsUpdateKeyRequestType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = ((KvsUpdateKeyRequestType) context.model);
        String currentNamespace = "http://www.vw.com/mbb/kvsUpdateKeyRequest";
        String currentNamespacePrefix = "kvsUpdateKeyRequest";
        // Built only to obtain the child namespace; this method never sets its model.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "kvsUpdateKeyRequest", "http://www.vw.com/mbb/kvsUpdateKeyRequest", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // The outer tag is opened before any field is checked, so a missing field is found
            // only after this tag and any earlier children have been written.
            writer.writeStartElement(namespace, context.name);
            if (model.hasKeyName()) {
                writer.writeStartElement(nextNamespace, "keyName");
                writer.write(model.getKeyName());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element keyName");
            }

            // Each field is checked and written in turn; a model lacking only value, for example,
            // gets keyName, notify and userId written, then throws at the value check.
            if (model.hasNotify()) {
                writer.writeStartElement(nextNamespace, "notify");
                writer.write(model.getNotify());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element notify");
            }

            if (model.hasUserId()) {
                writer.writeStartElement(nextNamespace, "userId");
                writer.write(model.getUserId());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element userId");
            }

            if (model.hasValue()) {
                writer.writeStartElement(nextNamespace, "value");
                writer.write(model.getValue());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element value");
            }

            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }


        return null;
    }

}

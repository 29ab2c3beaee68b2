/*
 * Writes one last-updated-keys response element to the EXI writer: the outer start tag, then zero
 * or more lastUpdatedKey children, then the required userId, then the closing tag. It is reached
 * through KvsGetLastUpdatedKeysResponseSerializer, whose context supplies the writer, the outer
 * element's name and namespace, and the model. I/O and encoder failures are logged and rethrown as
 * SerializerException with the original as cause.
 */
package domain.backend.mbb.v1.serializers.exi.keyvaluestore.kvsgetlastupdatedkeysresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Serializer for the {@link KvsGetLastUpdatedKeysResponseType} model.
 */
public class KvsGetLastUpdatedKeysResponseTypeSerializer implements IModelSerializer {

    private KvsGetLastUpdatedKeysResponseType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = ((KvsGetLastUpdatedKeysResponseType) context.model);
        String currentNamespace = "http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse";
        String currentNamespacePrefix = "kvsGetLastUpdatedKeysResponse";
        // Used only for its namespace, which every child element below is written in; the outer
        // element takes the incoming context's namespace instead.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "kvsGetLastUpdatedKeysResponse", "http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            // The list is optional, and nothing is written for it when it is absent. Each entry
            // becomes its own element, so keys ["a","b"] produce two lastUpdatedKey elements in
            // list order, ahead of userId.
            if (model.hasLastUpdatedKey()) {
                List elementList = model.getLastUpdatedKey();
                for (Iterator itr = elementList.iterator(); itr.hasNext();) {
                    // The list is raw, so a non-String entry fails here with a ClassCastException.
                    String elementModel = (String) itr.next();
                    writer.writeStartElement(nextNamespace, "lastUpdatedKey");
                    writer.write(elementModel);
                    writer.writeEndElement();
                }
            }

            if (model.hasUserId()) {
                writer.writeStartElement(nextNamespace, "userId");
                writer.write(model.getUserId());
                writer.writeEndElement();
            } else {
                // userId is required; a model without it fails here, after the start tag and any
                // lastUpdatedKey elements have already gone to the writer.
                throw new SerializerException("Missing required Element userId");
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

/*
 * Writes a list of sync groups to EXI. It opens a wrapper element named by the caller's context,
 * hands each SyncGroupType in list order to SyncGroupTypeSerializer under the child name
 * syncGroup, and then closes the wrapper. A single child context is built once and reused for
 * every entry, with its model and name overwritten per entry. The caller's writer is shared, so
 * every child lands inside the open wrapper. If the model reports no sync groups, an empty wrapper
 * is still written.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SyncGroupListTypeSerializer implements IModelSerializer {


    /**
     * Set from the context on each serialize call.
     */
    private SyncGroupListType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SyncGroupListType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/psoCommonTypes";
        String currentNamespacePrefix = "psoCommonTypes";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoCommonTypes", "http://www.vw.com/mbb/psoCommonTypes", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            if (model.hasSyncGroup()) {
                // The list is untyped, so each element is cast on retrieval; a foreign type raises
                // ClassCastException after earlier entries were already written.
                List elementList = model.getSyncGroup();
                Iterator itr = elementList.iterator();
                while (itr.hasNext()) {
                    nextContext.model = (SyncGroupType) itr.next();
                    // Reassigned each pass, so every child is named syncGroup regardless of the
                    // wrapper's name.
                    nextContext.name = "syncGroup";
                    IModelSerializer serializer = new SyncGroupTypeSerializer();

                    // An exception from the child stops the loop, and the later entries are not
                    // written.
                    serializer.serialize(nextContext);
                }
            }

            // Reached for empty and absent lists too, producing an empty wrapper element.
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

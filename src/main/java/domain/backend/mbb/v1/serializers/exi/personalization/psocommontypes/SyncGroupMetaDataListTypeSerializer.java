/*
 * Writes a list of sync-group metadata entries to EXI. It opens a wrapper element named by the
 * caller's context, serializes each SyncGroupMetaDataType in list order as a child named
 * syncGroupMetaData through SyncGroupMetaDataTypeSerializer, and closes the wrapper. One child
 * context is reused for all entries, with only the model and name swapped each time. All writing
 * goes through the caller's writer, so children nest inside the open wrapper. An absent list still
 * yields an empty wrapper element.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SyncGroupMetaDataListTypeSerializer implements IModelSerializer {


    /**
     * Set from the context on each serialize call.
     */
    private SyncGroupMetaDataListType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SyncGroupMetaDataListType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/psoCommonTypes";
        String currentNamespacePrefix = "psoCommonTypes";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoCommonTypes", "http://www.vw.com/mbb/psoCommonTypes", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            if (model.hasSyncGroupMetaData()) {
                // Entries come from an untyped list and are cast one at a time, so a wrong entry
                // type fails with ClassCastException mid-output.
                List elementList = model.getSyncGroupMetaData();
                Iterator itr = elementList.iterator();
                while (itr.hasNext()) {
                    nextContext.model = (SyncGroupMetaDataType) itr.next();
                    // Set on every pass, so every child is named syncGroupMetaData independent of
                    // the wrapper name.
                    nextContext.name = "syncGroupMetaData";
                    IModelSerializer serializer = new SyncGroupMetaDataTypeSerializer();

                    // An entry without syncGroupNumber makes the child throw SerializerException,
                    // which ends the loop before the remaining entries.
                    serializer.serialize(nextContext);
                }
            }

            // Written whether the list had entries or not.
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

/*
 * Writes a list of setting entries to EXI. It opens a wrapper element named by the caller's
 * context, serializes each SettingDataType in list order as a child element named settingData
 * through SettingDataTypeSerializer, and then closes the wrapper. One child context is created per
 * call and reused for every entry, with only its model and name replaced each time. All entries
 * share the caller's writer, so each child is emitted in place inside the open wrapper. When the
 * model reports no setting data, an empty wrapper element is still written.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SettingDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SettingDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SettingDataListTypeSerializer implements IModelSerializer {


    /**
     * Set from the context on each serialize call.
     */
    private SettingDataListType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SettingDataListType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/psoCommonTypes";
        String currentNamespacePrefix = "psoCommonTypes";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoCommonTypes", "http://www.vw.com/mbb/psoCommonTypes", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            if (model.hasSettingData()) {
                // The list is untyped, so each entry is cast as it is taken; an entry of another
                // type raises ClassCastException partway through the output.
                List elementList = model.getSettingData();
                Iterator itr = elementList.iterator();
                while (itr.hasNext()) {
                    nextContext.model = (SettingDataType) itr.next();
                    // Set on every pass, so each child is named settingData whatever name the
                    // wrapper itself was written with.
                    nextContext.name = "settingData";
                    IModelSerializer serializer = new SettingDataTypeSerializer();

                    // If an entry lacks settingId, the child throws SerializerException and the
                    // remaining entries are not written.
                    serializer.serialize(nextContext);
                }
            }

            // Written even for an empty or absent list, so the wrapper always appears when
            // serialization succeeds.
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

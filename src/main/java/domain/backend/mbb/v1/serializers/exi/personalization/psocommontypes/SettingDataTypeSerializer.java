/*
 * Writes one setting entry to EXI as an element named by the caller's context. It holds up to
 * three child elements in the fixed order isFactorySetting, settingId, value. Only settingId is
 * required; the other two are skipped when the model reports them absent. The boolean and the long
 * become plain text, and the binary value becomes Base64 text. I/O and encoder errors are logged
 * and rethrown as SerializerException with the original as cause.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SettingDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SettingDataTypeSerializer implements IModelSerializer {


    /**
     * Set from the context on each serialize call.
     */
    private SettingDataType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SettingDataType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/psoCommonTypes";
        String currentNamespacePrefix = "psoCommonTypes";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoCommonTypes", "http://www.vw.com/mbb/psoCommonTypes", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            if (model.hasIsFactorySetting()) {

                // Child elements use the child context's namespace, while the enclosing element
                // uses the caller's.
                writer.writeStartElement(nextNamespace, "isFactorySetting");

                // The boolean is written as the text true or false.
                writer.write(String.valueOf(new Boolean(model.getIsFactorySetting())));
                writer.writeEndElement();
            }



            if (model.hasSettingId()) {

                writer.writeStartElement(nextNamespace, "settingId");

                // A settingId of 42 is written as the text 42; negative values keep their minus
                // sign.
                writer.write(String.valueOf(new Long(model.getSettingId())));
                writer.writeEndElement();
            } else {
                // May be thrown after isFactorySetting has already been written, which leaves a
                // partial, unclosed element in the output.
                throw new SerializerException("Missing required Element settingId");
            }

            if (model.hasValue()) {

                writer.writeStartElement(nextNamespace, "value");

                // Base64 lets arbitrary binary content be carried as element text.
                writer.write(Base64.encode(model.getValue()));
                writer.writeEndElement();
            }

            // Closes the entry only after the required settingId has been written.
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

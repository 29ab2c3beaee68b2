/*
 * Writes one status feedback request as an EXI element with six child elements in a fixed order:
 * capability, count, return code, return code class, challenge and common data. Two of the
 * children are nested types written by their own serializers through a shared child context; the
 * other four are written inline as text. Every child is required, so a missing one aborts with
 * SerializerException. Writer I/O and encoder failures are logged and rethrown as
 * SerializerException with the original as cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VkmsDlcStatusFeedbackRequestTypeSerializer implements IModelSerializer {

    private VkmsDlcStatusFeedbackRequestType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (VkmsDlcStatusFeedbackRequestType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest";
        String currentNamespacePrefix = "vkmsDlcStatusFeedbackRequest";
        // A single child context is reused for every nested child; each nested branch overwrites
        // its model and name before delegating, so one child's values never reach the next.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vkmsDlcStatusFeedbackRequest", "http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // The outer element takes the namespace and name from the incoming context, letting
            // the caller choose how this type is named in its parent.
            writer.writeStartElement(namespace, context.name);

            // 1) Element: ecuCapability
            if (model.hasEcuCapability()) {
                IModelSerializer serializer = new EcuCapabilityTypeSerializer();
                nextContext.model = model.getEcuCapability();
                nextContext.name = "ecuCapability";
                serializer.serialize(nextContext);
            } else {
                // By the time this throws, the outer start element is already on the writer, so
                // the stream holds a partly written element that is never closed.
                throw new SerializerException("Missing required Element ecuCapability");
            }

            // 2) Element: ecuCount
            if (model.hasEcuCount()) {
                writer.writeStartElement(nextNamespace, "ecuCount");
                // The count is boxed and then turned to decimal text, so a count of 3 is written
                // as "3". The return code class below is handled the same way.
                writer.write(String.valueOf(new Long(model.getEcuCount())));
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element ecuCount");
            }

            // 3) Element: ecuReturnCode
            if (model.hasEcuReturnCode()) {
                writer.writeStartElement(nextNamespace, "ecuReturnCode");
                // The return code and the challenge are written as the model returns them, with no
                // conversion.
                writer.write(model.getEcuReturnCode());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element ecuReturnCode");
            }

            // 4) Element: ecuReturnCodeClass
            if (model.hasEcuReturnCodeClass()) {
                writer.writeStartElement(nextNamespace, "ecuReturnCodeClass");
                writer.write(String.valueOf(new Long(model.getEcuReturnCodeClass())));
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element ecuReturnCodeClass");
            }

            // 5) Element: fazitChallenge
            if (model.hasFazitChallenge()) {
                writer.writeStartElement(nextNamespace, "fazitChallenge");
                writer.write(model.getFazitChallenge());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element fazitChallenge");
            }

            // 6) Element: vkmsCommon
            if (model.hasVkmsCommon()) {
                IModelSerializer serializer = new VkmsCommonTypeSerializer();
                nextContext.model = model.getVkmsCommon();
                nextContext.name = "vkmsCommon";
                serializer.serialize(nextContext);
            } else {
                throw new SerializerException("Missing required Element vkmsCommon");
            }

            // Closes the outer element only after all six children have been written; any
            // exception above skips this line.
            writer.writeEndElement();
        } catch (IOException ex) {
            // Both exception branches log and then wrap the failure, keeping the original message
            // and cause for the caller.
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }
}

/*
 * Unwraps a top-level feedback request and hands its single inner request to
 * VkmsDlcStatusFeedbackRequestTypeSerializer, which does all the writing. The call writes nothing
 * itself. It fails with SerializerException when the inner request is absent. The model stored by
 * serialize is later read by getDataFormat, so serialize must run first.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class VkmsDlcStatusFeedbackRequestSerializer implements IModelSerializer {

    private VkmsDlcStatusFeedbackRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        // The casts assume an EXI context holding a VkmsDlcStatusFeedbackRequest; any other
        // context or model type fails with ClassCastException before anything is written.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (VkmsDlcStatusFeedbackRequest) context.model;
        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest";
        String currentNamespacePrefix = "vkmsDlcStatusFeedbackRequest";
        // The child context reuses the caller's writer and element name, so the inner serializer
        // opens the element this caller asked for rather than one named here.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vkmsDlcStatusFeedbackRequest", "http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", context.name);

        // 1) Element: vkmsDlcStatusFeedbackRequest
        if (model.hasVkmsDlcStatusFeedbackRequest()) {
            IModelSerializer serializer = new VkmsDlcStatusFeedbackRequestTypeSerializer();
            nextContext.model = model.getVkmsDlcStatusFeedbackRequest();
            serializer.serialize(nextContext);
        } else {
            throw new SerializerException("Missing required Element vkmsDlcStatusFeedbackRequest");
        }

        return null;
    }

    /**
     * Reads the model field set by serialize; calling this first dereferences null and throws
     * NullPointerException. The result is the fixed prefix, then the model's schema name, then
     * "+xml".
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}

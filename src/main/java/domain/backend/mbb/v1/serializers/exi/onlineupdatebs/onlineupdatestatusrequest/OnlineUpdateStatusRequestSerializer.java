/*
 * Serves as the top-level entry for an online update status request. It checks that the root model
 * holds a body and passes that body to OnlineUpdateStatusRequestTypeSerializer through a new child
 * context, writing nothing to the writer itself. getDataFormat derives the media type from the
 * schema name of the model stored by serialize, so serialize must be called first on the same
 * instance.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatestatusrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class OnlineUpdateStatusRequestSerializer implements IModelSerializer {
    /**
     * Stays null until serialize runs; getDataFormat dereferences it, so calling that first throws
     * NullPointerException.
     */
    private OnlineUpdateStatusRequest model = null;
    /**
     * Method to serialize model to EXI
     *
     * @param serializationContext serialization context with writer and data model
     * @return This method will always return null
     * @throws SerializerException when exceptional condition occurs
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (OnlineUpdateStatusRequest) context.model;

        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusRequest";
        String currentNamespacePrefix = "onlineUpdateStatusRequest";

        // This method never assigns nextContext.name, so the body element is named from what the
        // constructor makes of the caller's name.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateStatusRequest", "http://www.vw.com/mbb/onlineUpdateStatusRequest", context.name);

        //---------- required element -------------------------------------------------------
        //-------------------- check if element HAS value ---------------------------
        if(model.hasOnlineUpdateStatusRequest()) {
            IModelSerializer serializer = new OnlineUpdateStatusRequestTypeSerializer();
            nextContext.model = model.getOnlineUpdateStatusRequest();
            serializer.serialize(nextContext);
        } else {
            throw new SerializerException("Missing required Element onlineUpdateStatusRequest");
        }

        return null;
        }

    public String getDataFormat()
    {
        // For a schema name S, the result is the fixed prefix, then S, then +xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}

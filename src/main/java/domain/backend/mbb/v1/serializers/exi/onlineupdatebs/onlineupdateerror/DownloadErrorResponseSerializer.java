/*
 * Serializes a download error response to EXI by passing its single required error child to
 * DownloadErrorResponseTypeSerializer, and builds the media type string for the result from the
 * model's schema name.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdateerror;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class DownloadErrorResponseSerializer implements IModelSerializer {
    /**
     * Set by serialize and read by getDataFormat, so getDataFormat must only be called after
     * serialize has run.
     */
    private DownloadErrorResponse model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (DownloadErrorResponse) context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateError";
        String currentNamespacePrefix = "onlineUpdateError";

        // This wrapper writes no element of its own: the child serializer opens the element under
        // the caller's name, and this context sets its namespace to the error namespace.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateError", "http://www.vw.com/mbb/onlineUpdateError", context.name);
        if(model.hasError()) {
            IModelSerializer serializer = new DownloadErrorResponseTypeSerializer();
            nextContext.model = model.getError();
            serializer.serialize(nextContext);
        } else {
            throw new SerializerException("Missing required Element error");
        }

        return null;
    }

    public String getDataFormat() {
        // Puts the model's schema name between the fixed media type prefix and the +xml suffix.
        return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
    }

}

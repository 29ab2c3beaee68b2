package domain.backend.mbb.v1.serializers.exi.onlinelogbook.onlinelogbooksync;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync.UpdateLogbookEntryRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlinelogbook.onlinelogbookentryrequest.OLBentryTypeSerializer;

/**
 *
 * @see {@link UpdateLogbookEntryRequest}
 */
public class UpdateLogbookEntryRequestSerializer implements IModelSerializer {

    /**
     * Holds the last model passed to serialize; getDataFormat reads it, so it must be called only
     * after serialize or it throws a NullPointerException.
     */
    private UpdateLogbookEntryRequest model = null;

    /**
     * Serializes model into stream.
     * @param serializationContext Serialization context.
     * @throws SerializerException If any serialization error occurs.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (UpdateLogbookEntryRequest) context.model;

        final String namespace = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
        String namespacePrefix = "onlineLogbookEntryRequest";
        // update context for child elements
        ExiSerializationContext updatedContext = new ExiSerializationContext(context.writer, null, "onlineLogbookEntryRequest", namespace, context.name);

        // Element field: OLBentry
        if(model.hasOLBentry()) {
            IModelSerializer serializer = new OLBentryTypeSerializer();
            updatedContext.model = this.model.getOLBentry();

            serializer.serialize(updatedContext);
        } else {
            // OLBentry is mandatory; failing here happens before anything is written, so the
            // stream stays untouched.
            throw new SerializerException("Missing required Element OLBentry");
        }


        // success - everything serialized!
        return null;
    }

    /**
     * Returns MIME type of the model.
     * @return MIME type of the serialized model.
     */
    public String getDataFormat() {
        // Depends on model set by serialize; the media type embeds the schema name, for example
        // "application/vnd.vwg.mbb.<schema>+xml".
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}

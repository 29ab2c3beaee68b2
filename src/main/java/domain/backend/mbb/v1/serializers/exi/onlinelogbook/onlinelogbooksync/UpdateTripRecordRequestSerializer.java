package domain.backend.mbb.v1.serializers.exi.onlinelogbook.onlinelogbooksync;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync.UpdateTripRecordRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordTypeSerializer;

/**
 *
 * @see {@link UpdateTripRecordRequest}
 */
public class UpdateTripRecordRequestSerializer implements IModelSerializer {

    /**
     * Set by serialize and read by getDataFormat, so serialize must run first on the same
     * instance.
     */
    private UpdateTripRecordRequest model = null;

    /**
     * Serializes model into stream.
     * @param serializationContext Serialization context.
     * @throws SerializerException If any serialization error occurs.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (UpdateTripRecordRequest) context.model;

        final String namespace = "http://www.vw.com/mbb/onlineLogbookTripRecordRequest";
        String namespacePrefix = "onlineLogbookTripRecordRequest";
        // update context for child elements
        ExiSerializationContext updatedContext = new ExiSerializationContext(context.writer, null, "onlineLogbookTripRecordRequest", namespace, context.name);

        // Element field: OLBtripRecord
        if(model.hasOLBtripRecord()) {
            IModelSerializer serializer = new OLBtripRecordTypeSerializer();
            updatedContext.model = this.model.getOLBtripRecord();

            serializer.serialize(updatedContext);
        } else {
            // OLBtripRecord is mandatory; the check comes before any write, so a missing record
            // leaves the writer unchanged.
            throw new SerializerException("Missing required Element OLBtripRecord");
        }


        // success - everything serialized!
        return null;
    }

    /**
     * Returns MIME type of the model.
     * @return MIME type of the serialized model.
     */
    public String getDataFormat() {
        // Valid only after serialize has stored the model; otherwise model is null and this
        // throws.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}

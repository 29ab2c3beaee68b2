/*
 * Unwraps an internal notify-job model and passes its required job object to
 * MtsNotifyJobTypeSerializer on a child context built on the caller's writer. It fails with
 * SerializerException when the job is missing. Unlike the key-value-store wrappers it has no
 * getDataFormat, and the stored model field is written but never read.
 */
package domain.backend.mbb.v1.serializers.exi.maintruststore.mtsnotifyjob;

import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for the {@link MtsNotifyJobInternal} model.
*/
public class MtsNotifyJobInternalSerializer implements IModelSerializer {

    private MtsNotifyJobInternal model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = ((MtsNotifyJobInternal) context.model);
        String currentNamespace = "http://www.vw.com/mbb/mtsNotifyJob";
        String currentNamespacePrefix = "mtsNotifyJob";
        // The child context's xsiType is not set here, so whether the type serializer writes an
        // xsi:type attribute depends on that field's default in ExiSerializationContext.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "mtsNotifyJob", "http://www.vw.com/mbb/mtsNotifyJob", context.name);

        if (model.hasMtsNotifyJob()) {
            IModelSerializer serializer = new MtsNotifyJobTypeSerializer();
            nextContext.model = model.getMtsNotifyJob();
            serializer.serialize(nextContext);
        } else {
            throw new SerializerException("Missing required Element mtsNotifyJob");
        }

        return null;
    }

}

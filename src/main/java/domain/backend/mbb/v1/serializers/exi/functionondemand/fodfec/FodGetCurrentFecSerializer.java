/*
 * Serializer for the request that asks for the current FEC. serialize stores the model and builds
 * a context, but writes no elements and returns null. Its lasting effect is that getDataFormat can
 * then derive the media type from the stored model.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodfec;

import domain.backend.mbb.v1.models.functionondemand.fodfec.FodGetCurrentFec;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class FodGetCurrentFecSerializer implements IModelSerializer {

    /**
     * Assigned only in serialize; getDataFormat depends on it.
     */
    private FodGetCurrentFec model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

            ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (FodGetCurrentFec) context.model;
        String currentNamespace = "http://www.vendor.example/mbb/fodFec";
        String currentNamespacePrefix = "fodFec";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "fodFec", "http://www.vendor.example/mbb/fodFec", context.name);

        return null;
    }

    /**
     * Requires a prior serialize call on this instance; otherwise model is null and this throws.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}

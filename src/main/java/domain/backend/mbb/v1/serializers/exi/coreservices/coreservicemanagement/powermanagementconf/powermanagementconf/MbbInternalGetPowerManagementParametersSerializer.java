/*
 * Unwraps an internal get request and hands its inner GetPowerManagementParameters to
 * GetPowerManagementParametersSerializer. The child context reuses the caller's writer, so the
 * inner serializer writes the only element and this class writes nothing itself. A missing inner
 * value throws SerializerException before anything is written. Failures from the inner serializer
 * pass through unchanged, because there is no try block here.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalGetPowerManagementParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalGetPowerManagementParametersSerializer implements IModelSerializer {

    private MbbInternalGetPowerManagementParameters model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        model = (MbbInternalGetPowerManagementParameters) ctx.model;
        
        String currentNamespace = "http://www.vw.com/mbb/powerManagementConf";
        String currentNamespacePrefix = "powerManagementConf";
        
        ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", ctx.name);
        
        // The wrapper writes no element of its own; the inner element is written with this context's name
            if (model.hasGetPowerManagementParameters()) {
                IModelSerializer serializer = new GetPowerManagementParametersSerializer();
                nextCtx.model = model.getGetPowerManagementParameters();
                // The inner serializer reads only this context's model, writer, name, namespace
                // and xsiType, so setting the model is the last step before the call.
                serializer.serialize(nextCtx);
            } else {
                // Here the check comes before any output, unlike the element serializers, which
                // test after writing their start tag.
                throw new SerializerException("Missing required Element getPowerManagementParameters");
            }
        return null;
    }
}

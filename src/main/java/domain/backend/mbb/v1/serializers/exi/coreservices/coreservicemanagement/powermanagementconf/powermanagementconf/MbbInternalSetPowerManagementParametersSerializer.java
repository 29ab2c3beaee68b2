/*
 * Unwraps an internal set request and passes its inner SetPowerManagementParameters to
 * SetPowerManagementParametersSerializer. That serializer writes the element, its optional
 * xsi:type attribute and the nested power management parameters. This wrapper opens no element of
 * its own and has no try block, so writer and encoder errors arrive already logged and wrapped by
 * the inner serializers. If the inner value is absent, SerializerException is thrown before
 * anything reaches the writer.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalSetPowerManagementParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalSetPowerManagementParametersSerializer implements IModelSerializer {

    private MbbInternalSetPowerManagementParameters model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        model = (MbbInternalSetPowerManagementParameters) ctx.model;

        String currentNamespace = "http://www.vw.com/mbb/powerManagementConf";
        String currentNamespacePrefix = "powerManagementConf";
        
        ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", ctx.name);
        // The wrapper writes no element of its own; the inner element is written with this context's name
            if (model.hasSetPowerManagementParameters()) {
                IModelSerializer serializer = new SetPowerManagementParametersSerializer();
                nextCtx.model = model.getSetPowerManagementParameters();
                serializer.serialize(nextCtx);
            } else {
                // The check precedes any output, so this failure leaves the writer untouched.
                throw new SerializerException("Missing required Element setPowerManagementParameters");
            }
        return null;
    }

}

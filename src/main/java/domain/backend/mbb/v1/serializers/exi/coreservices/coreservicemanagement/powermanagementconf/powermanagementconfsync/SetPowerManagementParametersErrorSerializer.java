/*
 * Serializes a set-parameters error message by handing its one required inner value to
 * SetPowerManagementParametersSuccessSerializer. That value is written under the power-management
 * namespace and the caller's element name. The model passed to serialize is kept so getDataFormat
 * can build a media type from it afterwards.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.SetPowerManagementParametersError;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccessSerializer;

public class SetPowerManagementParametersErrorSerializer implements IModelSerializer {

    private SetPowerManagementParametersError model = null;

    /**
     * Delegates serialization of the wrapped element to its type serializer.
     * @param context The serialization context
     * @return always null
     * @throws SerializerException If there is a failure during serialization
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        this.model = (SetPowerManagementParametersError) ctx.model;
        String elementNamespace = "http://www.vw.com/mbb/powerManagementConf";
        String elementNamespacePrefix = "powerManagementConf";
        // The writer and name pass through unchanged and only the namespace switches, so the inner
        // element keeps the caller's name. The model is set on this context only after the
        // presence check succeeds.
        ExiSerializationContext currentCtx = new ExiSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", ctx.name);
        IModelSerializer serializer;

        if (this.model.hasSetPowerManagementParametersError()) {
            serializer = new SetPowerManagementParametersSuccessSerializer();
            currentCtx.model = this.model.getSetPowerManagementParametersError();
            serializer.serialize(currentCtx);
        } else {
            // With no inner value present, nothing is written before this exception is thrown.
            throw new SerializerException("Missing required Element setPowerManagementParametersError");
        }

        return null;
    }

    /**
     * Depends on serialize having stored the model first; before that call the field is null.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}

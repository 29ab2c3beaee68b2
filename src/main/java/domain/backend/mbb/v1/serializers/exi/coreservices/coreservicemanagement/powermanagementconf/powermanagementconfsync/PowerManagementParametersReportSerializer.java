/*
 * Wraps a power-management parameters report by handing its one required inner value to
 * PowerManagementParametersSerializer. That inner value is written under the power-management
 * namespace and the caller's element name. The model from serialize stays in a field so
 * getDataFormat can use it later.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.PowerManagementParametersReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParametersSerializer;

public class PowerManagementParametersReportSerializer implements IModelSerializer {

    private PowerManagementParametersReport model = null;

    /**
     * Delegates serialization of the wrapped element to its type serializer.
     * @param context The serialization context
     * @return always null
     * @throws SerializerException If there is a failure during serialization
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        this.model = (PowerManagementParametersReport) ctx.model;
        String elementNamespace = "http://www.vw.com/mbb/powerManagementConf";
        String elementNamespacePrefix = "powerManagementConf";
        // The writer and element name carry over from the caller while the namespace changes, so
        // the delegate writes the caller's name in the power-management namespace. The model is
        // attached only once it is known to exist.
        ExiSerializationContext currentCtx = new ExiSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", ctx.name);
        IModelSerializer serializer;

        if (this.model.hasPowerManagementParameters()) {
            serializer = new PowerManagementParametersSerializer();
            currentCtx.model = this.model.getPowerManagementParameters();
            serializer.serialize(currentCtx);
        } else {
            // A report without parameters fails before any output reaches the writer.
            throw new SerializerException("Missing required Element powerManagementParameters");
        }

        return null;
    }

    /**
     * Reads the schema name of the model saved by serialize; calling this before serialize finds a
     * null model.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}

/*
 * Writes the connectionStrategies element with three required children in fixed order: charging,
 * driving, then parking. ConnectionStrategySerializer writes each child through one shared child
 * context whose model and name are overwritten before every call. This works because each nested
 * call reads both fields before it returns, and the calls run one after another. The child context
 * shares the caller's writer, so all three children land inside the element opened here. A missing
 * child, or any writer or encoder failure, ends with SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategies;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class ConnectionStrategiesSerializer implements IModelSerializer {

    private ConnectionStrategies model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        model = (ConnectionStrategies) ctx.model;

        String currentNamespace = "http://www.vehicle-services.example/mbb/powerManagementConf";
        String currentNamespacePrefix = "powerManagementConf";
        
        ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vehicle-services.example/mbb/powerManagementConf", ctx.name);
        Writer w = ctx.writer;
        String nsUri = ctx.namespace;
        String csprefix = nextCtx.namespace;
        try {
            w.writeStartElement(nsUri, ctx.name);
            // Each presence check runs just before its own child is written, so if driving is
            // missing, the charging child is already in the stream when the exception is thrown.
            if (!(model.hasCharging())) {
                throw new SerializerException("Missing required Element charging");
            }

            IModelSerializer serializer = new ConnectionStrategySerializer();
            nextCtx.model = model.getCharging();
            nextCtx.name = "charging";
            serializer.serialize(nextCtx);

            if (!(model.hasDriving())) {
                throw new SerializerException("Missing required Element driving");
            }

            serializer = new ConnectionStrategySerializer();
            nextCtx.model = model.getDriving();
            nextCtx.name = "driving";
            // The name set just above makes the same serializer emit a driving element instead of
            // charging.
            serializer.serialize(nextCtx);

            if (!(model.hasParking())) {
                throw new SerializerException("Missing required Element parking");
            }

            serializer = new ConnectionStrategySerializer();
            nextCtx.model = model.getParking();
            nextCtx.name = "parking";
            serializer.serialize(nextCtx);

            // The end tag is written only after all three children have been written without
            // error.
            w.writeEndElement();
        } catch (java.io.IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (com.agiledelta.efx.sf.EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }

}

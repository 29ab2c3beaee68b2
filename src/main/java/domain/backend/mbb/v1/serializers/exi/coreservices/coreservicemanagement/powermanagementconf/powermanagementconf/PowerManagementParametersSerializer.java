/*
 * Writes the powerManagementParameters element: an optional profileID attribute, followed by two
 * required children, connectionStrategies and then sleepDelayParameters. Each child goes to its
 * own serializer through one child context that shares the caller's writer; its model and name are
 * overwritten before every call. SetPowerManagementParametersSerializer is the caller shown here,
 * so the data path runs from the set request down through ConnectionStrategiesSerializer to each
 * ConnectionStrategy. Missing children and writer or encoder failures end with
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class PowerManagementParametersSerializer implements IModelSerializer {


    private PowerManagementParameters model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        model = (PowerManagementParameters) ctx.model;
        String currentNamespace = "http://www.vehicle-services.example/mbb/powerManagementConf";
        String currentNamespacePrefix = "powerManagementConf";
        
        ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vehicle-services.example/mbb/powerManagementConf", ctx.name);
        Writer w = ctx.writer;
        String nsUri = ctx.namespace;
        String csprefix = nextCtx.namespace;

        try {
            w.writeStartElement(nsUri, ctx.name);
            // The attribute has to be written before the first child element, which is why it
            // comes right after the start tag; for example, a profileID of 5 becomes the value
            // "5".
            if (model.hasProfileID()) {
                w.writeAttribute(csprefix, "profileID");
                w.write(String.valueOf(model.getProfileID()));
            }
            // The start tag and any attribute are already written when this throws.
            if (!(model.hasConnectionStrategies())) {
                throw new SerializerException("Missing required Element connectionStrategies");
            }

            IModelSerializer serializer = new ConnectionStrategiesSerializer();
            nextCtx.model = model.getConnectionStrategies();
            nextCtx.name = "connectionStrategies";
            serializer.serialize(nextCtx);

            if (!(model.hasSleepDelayParameters())) {
                throw new SerializerException("Missing required Element sleepDelayParameters");
            }

            // Overwriting nextCtx after the first call returns gives the second child its own
            // model and name.
            serializer = new SleepDelayParametersSerializer();
            nextCtx.model = model.getSleepDelayParameters();
            nextCtx.name = "sleepDelayParameters";
            serializer.serialize(nextCtx);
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

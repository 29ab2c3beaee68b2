/*
 * Writes the success reply as one empty element named by the caller's context, with no attributes
 * or children. Nothing is read from ctx.model, so any model, including null, yields the same
 * output for a given name and namespace. Writer and encoder failures are logged and rethrown as
 * SerializerException carrying the original message and cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccess;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class SetPowerManagementParametersSuccessSerializer implements IModelSerializer {

    private SetPowerManagementParametersSuccess model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Only this context's writer, name and namespace are used; the cast still fails with
        // ClassCastException for any other context type.
        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;

        String currentNamespace = "http://www.vehicle-services.example/mbb/powerManagementConf";
        String currentNamespacePrefix = "powerManagementConf";
        ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vehicle-services.example/mbb/powerManagementConf", ctx.name);
        Writer w = ctx.writer;
        String nsUri = ctx.namespace;
        String csprefix = nextCtx.namespace;
        
        try {
            // Empty element without content
            w.writeStartElement(nsUri, ctx.name);
            w.writeEndElement();
        } catch (java.io.IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (com.agiledelta.efx.sf.EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // The return value is always null, as for the other serializers here.
        return null;

    }
}

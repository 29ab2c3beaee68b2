/*
 * Writes a change-notification element whose only content is an optional profileID attribute. The
 * element name and namespace come from the caller's context, while the attribute's namespace is
 * taken from a fresh child context built here. No child elements are written, so the element is
 * empty apart from that attribute. Writer and encoder failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ChangeNotificationPowerManagementParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class ChangeNotificationPowerManagementParametersSerializer implements IModelSerializer {

    private ChangeNotificationPowerManagementParameters model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        model = (ChangeNotificationPowerManagementParameters) ctx.model;
        String currentNamespace = "http://www.vehicle-services.example/mbb/powerManagementConf";
        String currentNamespacePrefix = "powerManagementConf";
        
        ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vehicle-services.example/mbb/powerManagementConf", ctx.name);
        Writer w = ctx.writer;
        String nsUri = ctx.namespace;
        // csprefix holds the child context's namespace field and serves only as the attribute
        // namespace below.
        String csprefix = nextCtx.namespace;
        try {
            w.writeStartElement(nsUri, ctx.name);
            // The attribute must follow writeStartElement directly, before any content; when the
            // model has no profileID, the element is written with no attribute at all.
            if (model.hasProfileID()) {
                w.writeAttribute(csprefix, "profileID");
                // writeAttribute names the attribute and the next write supplies its value; for
                // example, a profileID of 2 is written as the string "2".
                w.write(String.valueOf(model.getProfileID()));
            }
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

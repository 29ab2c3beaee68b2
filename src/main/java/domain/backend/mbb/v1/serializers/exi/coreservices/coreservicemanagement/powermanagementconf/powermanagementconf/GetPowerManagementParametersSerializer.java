/*
 * Writes a get-power-management-parameters request as an element with no child content, optionally
 * carrying an xsi:type attribute. The caller's context supplies the name, the namespace and an
 * optional type name. When a type name is present, the attribute is written in the XML Schema
 * instance namespace right after the start tag. MbbInternalGetPowerManagementParametersSerializer
 * reaches this code through its child context. Writer and encoder failures become
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class GetPowerManagementParametersSerializer implements IModelSerializer {

    private GetPowerManagementParameters model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        model = (GetPowerManagementParameters) ctx.model;

        String currentNamespace = "http://www.vehicle-services.example/mbb/powerManagementConf";
        String currentNamespacePrefix = "powerManagementConf";
        
        ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vehicle-services.example/mbb/powerManagementConf", ctx.name);
        Writer w = ctx.writer;
        String nsUri = ctx.namespace;
        String csprefix = nextCtx.namespace;
        try {
            w.writeStartElement(nsUri, ctx.name);
            // XSI
            if (ctx.xsiType != null) {
                // namespace = http://www.w3.org/2001/XMLSchema-instance attribute = type
                w.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // The value is the type name prefixed by the braced namespace URI, so an xsiType
                // of T becomes "{" + URI + "}T"; with a null xsiType, no attribute is written.
                w.write("{http://www.vehicle-services.example/mbb/powerManagementConf}" + ctx.xsiType);
            }
            // The end tag follows directly, so the element has no child elements.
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

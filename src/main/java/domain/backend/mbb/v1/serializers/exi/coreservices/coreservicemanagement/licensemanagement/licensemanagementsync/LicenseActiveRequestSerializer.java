/*
 * Serializes a LicenseActiveRequest, a message without properties. serialize casts the incoming
 * context, records the model, emits no output and returns null. getDataFormat wraps the recorded
 * model's schema name in a fixed media-type prefix and the "+xml" suffix, so serialize must run
 * first.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseActiveRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * LicenseActiveRequest Serializer.
 * 
 */
public class LicenseActiveRequestSerializer implements IModelSerializer {

    /**
     * Assigned by serialize so that getDataFormat can reach the model's schema name later.
     */
    private LicenseActiveRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (LicenseActiveRequest) context.model;
        
        String currentNamespace = "http://www.carmaker.example/mbb/licenseManagement";
        String currentNamespacePrefix = "lic";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        // LicenseActiveRequest has no properties.

        return null;

    }

    public String getDataFormat() {
        // Example: a schema name S gives the prefix followed by S and then +xml.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}

/*
 * Serializes a LicenseWarnRequest, which has no properties. serialize casts the context, stores
 * the model, writes nothing to the EXI writer and returns null. getDataFormat builds a media-type
 * string from the stored model's schema name, so serialize must run before it.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseWarnRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * LicenseWarnRequest Serializer.
 * 
 */
public class LicenseWarnRequestSerializer implements IModelSerializer {

    /**
     * Set by serialize; getDataFormat reads it for the schema name.
     */
    private LicenseWarnRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (LicenseWarnRequest) context.model;
        
        String currentNamespace = "http://www.carmaker.example/mbb/licenseManagement";
        String currentNamespacePrefix = "lic";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        // LicenseWarnRequest has no properties.

        return null;

    }

    public String getDataFormat() {
        // Example: for a schema name S the result is the fixed prefix, then S, then +xml.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}

/*
 * Serializes a LicenseExpiredRequest, which has no properties. serialize casts the context and
 * keeps the model, produces no writer output and returns null. getDataFormat uses the kept model's
 * schema name to build a media-type string, so it depends on a prior serialize call.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseExpiredRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * LicenseExpiredRequest Serializer.
 * 
 */
public class LicenseExpiredRequestSerializer implements IModelSerializer {

    /**
     * Null until serialize stores the request; read only by getDataFormat.
     */
    private LicenseExpiredRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (LicenseExpiredRequest) context.model;
        
        String currentNamespace = "http://www.carmaker.example/mbb/licenseManagement";
        String currentNamespacePrefix = "lic";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        // LicenseExpiredRequest has no properties.

        return null;

    }

    public String getDataFormat() {
        // Reads the field set in serialize; the call order serialize then getDataFormat is
        // required.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}

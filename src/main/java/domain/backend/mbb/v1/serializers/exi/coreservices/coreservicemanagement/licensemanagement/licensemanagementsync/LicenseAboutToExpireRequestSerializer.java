/*
 * Serializes a LicenseAboutToExpireRequest, which has no properties. serialize casts the context,
 * saves the model for getDataFormat, writes nothing to the EXI writer and returns null.
 * getDataFormat forms a media-type string around the saved model's schema name, so serialize has
 * to be called before it.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseAboutToExpireRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * LicenseAboutToExpireRequest Serializer.
 * 
 */
public class LicenseAboutToExpireRequestSerializer implements IModelSerializer {

    /**
     * Filled by serialize; getDataFormat reads its schema name.
     */
    private LicenseAboutToExpireRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (LicenseAboutToExpireRequest) context.model;
        
        String currentNamespace = "http://www.carmaker.example/mbb/licenseManagement";
        String currentNamespacePrefix = "lic";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        // LicenseAboutToExpireRequest has no properties.

        return null;

    }

    public String getDataFormat() {
        // Dereferences the stored model, so it fails if serialize has not yet stored one.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}

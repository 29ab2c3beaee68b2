/*
 * Serializes a LicenseResponse by handing its one required license to LicenseSerializer. serialize
 * builds a child context with the caller's writer and element name plus the lic prefix and
 * namespace, then sets the license as its model and delegates. LicenseSerializer opens its element
 * with the name held in that context, so the license is written under the name the caller gave
 * this response. A response without a license throws SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.licensemanagement.license.LicenseSerializer;

/**
 * LicenseResponse Serializer.
 * 
 */
public class LicenseResponseSerializer implements IModelSerializer {

    /**
     * Stores the response from the last serialize call; getDataFormat reads its schema name.
     */
    private LicenseResponse model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (LicenseResponse) context.model;
        
        String currentNamespace = "http://www.vw.com/mbb/licenseManagement";
        String currentNamespacePrefix = "lic";
        // The caller's context.name is carried into the child context, and LicenseSerializer uses
        // it as the name of the License element it writes.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        // LicenseResponse has no attributes. Serialze models first.
        // Serialization of complex types and elements

        // Check if required references are avilable.
        // If available, serialize. Else throw exception for missing required
        // references.
        boolean param1InModel = false;
        if (this.model.hasLicense()) {
            param1InModel = true;
        }
        if (param1InModel == true) {
            IModelSerializer objserialzer = ((LicenseSerializer) new LicenseSerializer());
            nextContext.model = this.model.getLicense();
            // LicenseSerializer throws if the id, ltype or state is missing, and that exception
            // passes through here to the caller.
            objserialzer.serialize(nextContext);
        } else {
            // The license is required, so its absence ends serialization instead of producing an
            // empty response.
            throw new SerializerException("Missing required Element license");
        }
        
        return null;
        

    }

    public String getDataFormat() {
        // Uses the field set in serialize, so serialize must run before this method.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}

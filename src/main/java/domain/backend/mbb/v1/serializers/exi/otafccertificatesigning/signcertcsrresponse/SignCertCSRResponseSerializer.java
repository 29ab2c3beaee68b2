/*
 * Serializes a certificate-signing response model to EXI by checking that its one required child
 * is present and passing it to SignCertCSRResponseTypeSerializer, which uses the same writer and
 * element name. The model is stored in a field so that getDataFormat can build the media type from
 * the model's schema name afterwards, so serialize has to be called first.
 */
package domain.backend.mbb.v1.serializers.exi.otafccertificatesigning.signcertcsrresponse;

import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class SignCertCSRResponseSerializer implements IModelSerializer {


    /**
     * Holds the model cast by serialize; null before the first call.
     */
    private SignCertCSRResponse model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SignCertCSRResponse) context.model;
        String currentNamespace = "http://www.vw.com/mbb/signCertCSRResponse";
        String currentNamespacePrefix = "scr";
        // The child keeps the caller's writer and element name, so the response element is written
        // under the caller's chosen name.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "scr", "http://www.vw.com/mbb/signCertCSRResponse", context.name);

        if (model.hasSignCertCSRResponse()) {
            IModelSerializer serializer = new SignCertCSRResponseTypeSerializer();
            nextContext.model = model.getSignCertCSRResponse();
            serializer.serialize(nextContext);
        } else {
            // No output has been produced yet when this is thrown.
            throw new SerializerException("Missing required Element signCertCSRResponse");
        }
        return null;
    }

    public String getDataFormat() {
        // For schema name S this yields the vendor media type prefix, S and +xml; it throws
        // NullPointerException if serialize has not run.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}

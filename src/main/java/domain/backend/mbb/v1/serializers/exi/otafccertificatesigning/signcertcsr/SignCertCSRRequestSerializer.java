/*
 * Serializes a certificate-signing request model to EXI by checking that its one required child is
 * present and passing it to SignCertCSRTypeSerializer, which uses the same writer and element
 * name. The model taken from the context is kept in a field so that getDataFormat can later build
 * the media type from the model's schema name, so serialize must run before getDataFormat.
 */
package domain.backend.mbb.v1.serializers.exi.otafccertificatesigning.signcertcsr;

import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr.SignCertCSRRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class SignCertCSRRequestSerializer implements IModelSerializer {


    /**
     * Holds the model cast by serialize; null until serialize has run.
     */
    private SignCertCSRRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SignCertCSRRequest) context.model;
        String currentNamespace = "http://www.vw.com/mbb/signCertCSR";
        String currentNamespacePrefix = "scr";
        // The child context shares the caller's writer and element name, so the child element is
        // written under the name the caller chose.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "scr", "http://www.vw.com/mbb/signCertCSR", context.name);

        if (model.hasSignCertCSR()) {
            IModelSerializer serializer = new SignCertCSRTypeSerializer();
            nextContext.model = model.getSignCertCSR();
            serializer.serialize(nextContext);
        } else {
            // Nothing has been written to the writer when this is thrown, so a missing child
            // leaves the output untouched.
            throw new SerializerException("Missing required Element signCertCSR");
        }
        return null;
    }

    public String getDataFormat() {
        // With schema name S the result is the vendor media type prefix, then S, then the +xml
        // suffix; this throws NullPointerException if serialize has not stored a model yet.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}

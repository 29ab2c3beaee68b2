/*
 * Writes a signing-request element to the EXI writer. It opens an element named by the caller's
 * context, attaches three Base64-encoded values as attributes in the fixed order Certificate,
 * Challenge, ECFP, and closes the element. All three are required: a missing one throws
 * SerializerException after the start element and any earlier attributes have been written, so the
 * element is left open. I/O and encoder failures are logged and rethrown as SerializerException
 * with the original exception as cause, so callers handle one exception type.
 */
package domain.backend.mbb.v1.serializers.exi.otafccertificatesigning.signcertcsr;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr.SignCertCSRType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SignCertCSRTypeSerializer implements IModelSerializer {


    /**
     * Set by serialize from the context's model; each call replaces it.
     */
    private SignCertCSRType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SignCertCSRType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/signCertCSR";
        String currentNamespacePrefix = "scr";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "scr", "http://www.vw.com/mbb/signCertCSR", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // The element's namespace and name come from the caller's context, while the
            // attributes below use the namespace held by the child context built above.
            writer.writeStartElement(namespace, context.name);

            if (model.hasCertificate()) {
                writer.writeAttribute(nextNamespace, "Certificate");
                // The attribute's value is the Base64 text written right after its name, so the
                // writeAttribute and write calls must stay paired and in this order.
                writer.write(Base64.encode(model.getCertificate()));
            } else {
                throw new SerializerException("Missing required Element Certificate");
            }
            if (model.hasChallenge()) {
                writer.writeAttribute(nextNamespace, "Challenge");
                // Challenge is required here, unlike in the response serializer, where it may be
                // left out.
                writer.write(Base64.encode(model.getChallenge()));
            } else {
                throw new SerializerException("Missing required Element Challenge");
            }
            if (model.hasECFP()) {
                writer.writeAttribute(nextNamespace, "ECFP");
                writer.write(Base64.encode(model.getECFP()));
            } else {
                // Thrown after Certificate and Challenge have already been written as attributes.
                throw new SerializerException("Missing required Element ECFP");
            }

            // Reached only when all three attributes were written, so the element is closed only
            // when serialization succeeds.
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }

}

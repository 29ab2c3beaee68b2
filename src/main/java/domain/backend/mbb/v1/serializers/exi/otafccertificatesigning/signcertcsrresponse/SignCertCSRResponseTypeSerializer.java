/*
 * Writes a signing-response element to the EXI writer: an element named by the caller's context
 * carrying a required Certificate attribute and an optional Challenge attribute, each holding
 * Base64 text. A missing Certificate throws SerializerException after the start element has been
 * written. When Challenge is absent, the element is closed with Certificate alone. Writer I/O and
 * encoder errors are logged and rethrown as SerializerException with the cause attached.
 */
package domain.backend.mbb.v1.serializers.exi.otafccertificatesigning.signcertcsrresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SignCertCSRResponseTypeSerializer implements IModelSerializer {


    /**
     * Set from the context on each serialize call.
     */
    private SignCertCSRResponseType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SignCertCSRResponseType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/signCertCSRResponse";
        String currentNamespacePrefix = "scr";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "scr", "http://www.vw.com/mbb/signCertCSRResponse", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // The enclosing element uses the caller's namespace, while the attributes use the
            // child context's namespace.
            writer.writeStartElement(namespace, context.name);

            if (model.hasCertificate()) {
                writer.writeAttribute(nextNamespace, "Certificate");
                // The value is written immediately after the attribute name, so the two calls must
                // stay adjacent.
                writer.write(Base64.encode(model.getCertificate()));
            } else {
                throw new SerializerException("Missing required Element Certificate");
            }
            // Optional: with no challenge, no Challenge attribute is written and no error is
            // raised.
            if (model.hasChallenge()) {
                writer.writeAttribute(nextNamespace, "Challenge");
                writer.write(Base64.encode(model.getChallenge()));
            }

            // Closes the element only after the required Certificate was written.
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

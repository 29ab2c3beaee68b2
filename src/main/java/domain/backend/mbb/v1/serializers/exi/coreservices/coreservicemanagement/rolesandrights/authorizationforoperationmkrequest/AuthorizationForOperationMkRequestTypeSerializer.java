/*
 * Encodes an operation-authorization request as one EXI element with four required child elements
 * in a fixed order: diagnosis address, user id, key id and signature protocol. Each child is
 * written in the namespace of a helper context, while the outer element uses the caller's
 * namespace and name. A missing child stops serialization with SerializerException. Writer and
 * encoder failures are logged and wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationMkRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class AuthorizationForOperationMkRequestTypeSerializer implements IModelSerializer {

    private AuthorizationForOperationMkRequestType model = null;

    /**
     * Writes the context's model as an EXI element.
     * @param context The serialization context
     * @return always null
     * @throws SerializerException If there is a failure during serialization
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        // The cast requires the context's model to be this request type; anything else fails
        // before output starts.
        this.model = (AuthorizationForOperationMkRequestType) ctx.model;
        String elementNamespace = "http://www.carmaker.example/mbb/rolesAndRights";
        String elementNamespacePrefix = "rolesAndRights";
        // Only this context's namespace is used, to qualify the four child elements.
        ExiSerializationContext currentCtx = new ExiSerializationContext(ctx.writer, null, "rolesAndRights", "http://www.carmaker.example/mbb/rolesAndRights", ctx.name);

        Writer writer = ctx.writer;
        String xmlrootNS = ctx.namespace;
        String childNS = currentCtx.namespace;

        try {
            // Because the outer element opens first, a later missing-field exception leaves it and
            // any earlier children already sent to the writer.
            writer.writeStartElement(xmlrootNS, ctx.name);

            // Each child is a start element, a text value and an end element. The checks run in a
            // fixed order, so reordering them changes the encoded output.
            if (this.model.hasDiagnosisAddress()) {
                writer.writeStartElement(childNS, "diagnosisAddress");
                writer.write(this.model.getDiagnosisAddress());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element diagnosisAddress");
            }

            if (this.model.hasMbbUserId()) {
                writer.writeStartElement(childNS, "mbbUserId");
                writer.write(this.model.getMbbUserId());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element mbbUserId");
            }

            if (this.model.hasMkIaaId()) {
                writer.writeStartElement(childNS, "mkIaaId");
                writer.write(this.model.getMkIaaId());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element mkIaaId");
            }

            if (this.model.hasMkIaaIdSignatureProtocol()) {
                writer.writeStartElement(childNS, "mkIaaIdSignatureProtocol");
                // The signature protocol value goes through the project's Base64.encode, so it is
                // written as text like the other children.
                writer.write(Base64.encode(this.model.getMkIaaIdSignatureProtocol()));
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element mkIaaIdSignatureProtocol");
            }

            writer.writeEndElement();
        } catch (IOException ex) {
            // I/O and encoder failures are logged with the class name and then rethrown as
            // SerializerException, keeping the original exception as the cause.
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }

}

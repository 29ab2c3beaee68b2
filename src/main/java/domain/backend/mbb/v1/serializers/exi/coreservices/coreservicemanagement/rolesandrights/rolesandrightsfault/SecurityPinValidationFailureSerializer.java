package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.SecurityPinValidationFailure;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes a PIN validation failure with four required children, in this order: challenge, user,
 * reason, delay.
 */
public class SecurityPinValidationFailureSerializer implements IModelSerializer {
    public SecurityPinValidationFailureSerializer() {
        super();
    }

    private SecurityPinValidationFailure model = null;

    /**
     * Implementation of the IModelSerializer interface, which looks at the
     * SerializationContext object passed in, for an instance of SecurityPinValidationFailure and
     * writes it to the context's EXI writer.
     *
     * @param serializationContext the SerializationContext that contains an object graph of
     *            DSL schema model instances to be serialized
     *
     * @return always null; the output goes to the context's writer
     * @throws domain.backend.mbb.v1.serializers.SerializerException whenever an error is thrown while serializing an incoming model instance
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        final String currentModelNamespace = "http://www.vendor.example/mbb/rolesAndRights";
        final String currentModelNamespacePrefix = "rolesAndRights";

        // The cast expects this package's SecurityPinValidationFailure. Passing another type
        // throws ClassCastException.
        model = (SecurityPinValidationFailure) context.model;
        ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, currentModelNamespacePrefix, currentModelNamespace, context.name);

        Writer writer = context.writer;
        final String parentNamespace = context.namespace;
        final String namespace = subContext.namespace;

        try {
            // Opened before the required checks. Any missing field throws after this start tag has
            // been emitted.
            writer.writeStartElement(parentNamespace, context.name);
            //required null handling
            if (model.hasChallenge()) {
                writer.writeStartElement(namespace, "challenge");
                writer.write(model.getChallenge());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element challenge");
            }

            //required null handling
            if (model.hasUser()) {
                writer.writeStartElement(namespace, "user");
                writer.write(model.getUser());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element user");
            }

            //required null handling
            if (model.hasReason()) {
                writer.writeStartElement(namespace, "reason");
                writer.write(model.getReason());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element reason");
            }

            //required null handling
            if (model.hasDelay()) {
                writer.writeStartElement(namespace, "delay");
                // delay is written as a decimal string. For example, 30 becomes "30".
                writer.write(String.valueOf(new Long(model.getDelay())));
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element delay");
            }

            // Closes the outer element only after all four required children were written.
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}

package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rarfault;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.SecurityPinValidationFailureType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes a PIN validation failure: challenge, reason, optional remainingTries, optional
 * spinLockedWaitingTimeInSeconds, and user, in that order.
 */
public class SecurityPinValidationFailureTypeSerializer implements IModelSerializer {
    public SecurityPinValidationFailureTypeSerializer() {
        super();
    }

    private SecurityPinValidationFailureType model = null;

    /**
     * Implementation of the IModelSerializer interface, which looks at the
     * SerializationContext object passed in, for an instance of SecurityPinValidationFailureType and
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

        // The cast expects the rarfault SecurityPinValidationFailureType. The rolesandrightsfault
        // model is a separate class and would fail here.
        model = (SecurityPinValidationFailureType) context.model;
        // subContext is only used to pick up the rolesAndRights namespace for the child elements.
        // No nested serializer is called.
        ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, currentModelNamespacePrefix, currentModelNamespace, context.name);

        Writer writer = context.writer;
        final String parentNamespace = context.namespace;
        final String namespace = subContext.namespace;

        try {
            // Opened before the required checks, so a missing challenge, reason or user throws
            // with this start tag already written.
            writer.writeStartElement(parentNamespace, context.name);
            //required null handling
            if (model.hasChallenge()) {
                writer.writeStartElement(namespace, "challenge");
                // The challenge value is passed to the writer as is, without any conversion.
                writer.write(model.getChallenge());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element challenge");
            }

            //required null handling
            if (model.hasReason()) {
                writer.writeStartElement(namespace, "reason");
                writer.write(model.getReason());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element reason");
            }

            //optional null handling
            if (model.hasRemainingTries()) {
                // Optional fields are left out of the output entirely when they are absent. No
                // empty element is written.
                writer.writeStartElement(namespace, "remainingTries");
                // The long is written as its decimal string. For example, 3 becomes "3" and -1
                // becomes "-1".
                writer.write(String.valueOf(new Long(model.getRemainingTries())));
                writer.writeEndElement();
            }

            //optional null handling
            if (model.hasSpinLockedWaitingTimeInSeconds()) {
                writer.writeStartElement(namespace, "spinLockedWaitingTimeInSeconds");
                // Written as a decimal string, the same way as remainingTries.
                writer.write(String.valueOf(new Long(model.getSpinLockedWaitingTimeInSeconds())));
                writer.writeEndElement();
            }

            //required null handling
            if (model.hasUser()) {
                writer.writeStartElement(namespace, "user");
                writer.write(model.getUser());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element user");
            }

            // Closes the outer element. It is skipped on any exception, including the
            // missing-element exceptions thrown above.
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

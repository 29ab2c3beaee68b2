package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.error.genericerror.ErrorTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * rolesandrightsfault variant of the fault serializer: a required detail child, then a required
 * securityPinValidationFailure child, inside an element named by the caller.
 */
public class FaultTypeSerializer implements IModelSerializer {
    public FaultTypeSerializer() {
        super();
    }

    private FaultType model = null;

    /**
     * Implementation of the IModelSerializer interface, which looks at the
     * SerializationContext object passed in, for an instance of FaultType and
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

        // Expects the FaultType from the rolesandrightsfault package. The rarfault FaultType is a
        // distinct class.
        model = (FaultType) context.model;
        ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, currentModelNamespacePrefix, currentModelNamespace, context.name);

        IModelSerializer serializer;
        Writer writer = context.writer;
        final String parentNamespace = context.namespace;
        final String namespace = subContext.namespace;

        try {
            // The start tag is written before the required checks, so a missing child leaves an
            // open element in the writer when the exception is thrown.
            writer.writeStartElement(parentNamespace, context.name);
            //required null handling
            if (model.hasDetail()) {
                serializer = new ErrorTypeSerializer();
            } else {
                throw new SerializerException("Missing required Element detail");
            }
            subContext.model = model.getDetail();
            // subContext is shared between both children, so name and model are set again before
            // each delegated call.
            subContext.name = "detail";
            serializer.serialize(subContext);

            //required null handling
            if (model.hasSecurityPinValidationFailure()) {
                // Uses this package's SecurityPinValidationFailureSerializer, which writes delay
                // instead of remainingTries and the lock time.
                serializer = new SecurityPinValidationFailureSerializer();
            } else {
                throw new SerializerException("Missing required Element securityPinValidationFailure");
            }
            subContext.model = model.getSecurityPinValidationFailure();
            subContext.name = "securityPinValidationFailure";
            serializer.serialize(subContext);

            // Reached only when both children were written successfully.
            writer.writeEndElement();
        } catch (IOException e) {
            // I/O and encoder errors are logged and wrapped, so callers see only
            // SerializerException.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}

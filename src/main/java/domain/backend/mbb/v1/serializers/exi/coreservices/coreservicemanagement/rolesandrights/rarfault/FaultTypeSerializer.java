package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rarfault;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.FaultType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.error.genericerror.ErrorTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializes a fault: one element named by the caller, holding a required detail child and then a
 * required securityPinValidationFailure child.
 */
public class FaultTypeSerializer implements IModelSerializer {
    public FaultTypeSerializer() {
        super();
    }

    /**
     * Set by every serialize call and never cleared, so an instance keeps a reference to the last
     * model it wrote.
     */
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

        // The cast assumes the context model is a FaultType from this package. Any other type
        // throws ClassCastException, and a null model fails at the first has-check.
        model = (FaultType) context.model;
        // Children are written in the rolesAndRights namespace, while this element itself uses the
        // namespace the caller passed in.
        ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, currentModelNamespacePrefix, currentModelNamespace, context.name);

        IModelSerializer serializer;
        Writer writer = context.writer;
        final String parentNamespace = context.namespace;
        final String namespace = subContext.namespace;

        try {
            // The outer element opens before any required check. A missing child therefore throws
            // after this start tag is already in the writer.
            writer.writeStartElement(parentNamespace, context.name);
            //required null handling
            if (model.hasDetail()) {
                // The detail child is delegated to the shared generic error serializer, which
                // writes into the same writer.
                serializer = new ErrorTypeSerializer();
            } else {
                throw new SerializerException("Missing required Element detail");
            }
            subContext.model = model.getDetail();
            // subContext is reused for both children, so its model and name must be reassigned
            // before each delegated call.
            subContext.name = "detail";
            // Children appear in the output in the order of these calls: detail first, then
            // securityPinValidationFailure.
            serializer.serialize(subContext);

            //required null handling
            if (model.hasSecurityPinValidationFailure()) {
                // Uses the rarfault variant of this serializer. The rolesandrightsfault package
                // has its own class with different fields.
                serializer = new SecurityPinValidationFailureTypeSerializer();
            } else {
                throw new SerializerException("Missing required Element securityPinValidationFailure");
            }
            subContext.model = model.getSecurityPinValidationFailure();
            subContext.name = "securityPinValidationFailure";
            serializer.serialize(subContext);

            // Closes the element opened above. It is reached only when both children were written
            // without an exception.
            writer.writeEndElement();
        } catch (IOException e) {
            // Low-level write failures are logged and rethrown as SerializerException, so callers
            // only handle that one type.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}

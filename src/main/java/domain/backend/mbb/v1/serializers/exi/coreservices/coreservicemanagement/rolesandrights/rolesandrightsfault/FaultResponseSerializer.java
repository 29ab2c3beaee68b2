package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Top-level serializer for a roles-and-rights FaultResponse. It delegates its single required
 * fault to the FaultTypeSerializer in the same package.
 */
public class FaultResponseSerializer implements IModelSerializer {
    public FaultResponseSerializer() {
        super();
    }

    private FaultResponse model = null;

    /**
     * Implementation of the IModelSerializer interface, which looks at the
     * SerializationContext object passed in, for an instance of FaultResponse and
     * writes it to the context's EXI writer.
     *
     * @param serializationContext the SerializationContext that contains an object graph of
     *                             DSL schema model instances to be serialized
     * @return always null; the output goes to the context's writer
     * @throws domain.backend.mbb.v1.serializers.SerializerException whenever an error is thrown while serializing an incoming model instance
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        final String currentModelNamespace = "http://www.vw.com/mbb/rolesAndRights";
        final String currentModelNamespacePrefix = "rolesAndRights";
        model = (FaultResponse) context.model;
        // The caller's element name is passed on, so the fault element takes that name in the
        // rolesAndRights namespace.
        ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, currentModelNamespacePrefix, currentModelNamespace, context.name);
        IModelSerializer serializer;

        // fault is required. Without it the call writes nothing and throws.
        if (model.hasFault()) {
            serializer = new FaultTypeSerializer();
        } else {
            throw new SerializerException("Missing required Element fault");
        }
        subContext.model = model.getFault();
        serializer.serialize(subContext);

        return null;
    }

    /**
     * Depends on model being set by an earlier serialize call. Before that it throws
     * NullPointerException.
     */
    public String getDataFormat() {
        // The result is the fixed prefix, then the model's schema name, then "+xml".
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
}

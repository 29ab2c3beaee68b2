package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rarfault;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.RarFaultResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Top-level serializer for a RarFaultResponse. It writes no element of its own and hands its
 * rarFault straight to FaultTypeSerializer.
 */
public class RarFaultResponseSerializer implements IModelSerializer {
    public RarFaultResponseSerializer() {
        super();
    }

    private RarFaultResponse model = null;

    /**
     * Implementation of the IModelSerializer interface, which looks at the
     * SerializationContext object passed in, for an instance of RarFaultResponse and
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
        model = (RarFaultResponse) context.model;
        // subContext keeps the caller's element name, so the fault element is written under that
        // name in the rolesAndRights namespace.
        ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, currentModelNamespacePrefix, currentModelNamespace, context.name);
        IModelSerializer serializer;

        // rarFault is required. Without it nothing is written and a SerializerException is thrown.
        if (model.hasRarFault()) {
            serializer = new FaultTypeSerializer();
        } else {
            throw new SerializerException("Missing required Element rarFault");
        }
        subContext.model = model.getRarFault();
        serializer.serialize(subContext);

        return null;
    }

    /**
     * Only valid after serialize has run, because model is null until then and this call would
     * throw NullPointerException.
     */
    public String getDataFormat() {
        // For example, a schema name of "rarFault" gives the fixed prefix followed by
        // "rarFault+xml".
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
}

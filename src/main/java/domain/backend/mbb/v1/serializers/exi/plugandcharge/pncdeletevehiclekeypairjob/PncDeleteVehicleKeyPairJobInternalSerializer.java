/*
 * Entry point for a delete-vehicle-key-pair job document. It requires the wrapped job body and
 * passes it, in a context set up for the job namespace, to
 * PncDeleteVehicleKeyPairJobTypeSerializer, which writes all EXI output. Unlike the
 * acknowledgement wrappers it has no getDataFormat, so the model field is used only inside
 * serialize.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletevehiclekeypairjob;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncDeleteVehicleKeyPairJobInternalSerializer implements IModelSerializer {

    private PncDeleteVehicleKeyPairJobInternal model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (PncDeleteVehicleKeyPairJobInternal) context.model;
        String currentNamespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob";
        String currentNamespacePrefix = "pncDeleteVehicleKeyPairJob";




        // Built from the caller's writer and name plus the job schema's prefix and namespace
        // strings.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteVehicleKeyPairJob", "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob", context.name);

        if(model.hasPncDeleteVehicleKeyPairJob()) {
            IModelSerializer serializer = new PncDeleteVehicleKeyPairJobTypeSerializer();
            ExiSerializationContext childContext = (ExiSerializationContext) nextContext;
            childContext.model = model.getPncDeleteVehicleKeyPairJob();
            // The name is not set here, so the job element keeps the name nextContext received
            // from context.name. The job serializer later sets this same object's name to actionId
            // for its first child.
            serializer.serialize(childContext);
        } else {
            // A document without its job body is rejected before any output is written.
            throw new SerializerException("Missing required Element pncDeleteVehicleKeyPairJob");
        }
        // Returns null, because the result is in the writer.
        return null;
    }

}

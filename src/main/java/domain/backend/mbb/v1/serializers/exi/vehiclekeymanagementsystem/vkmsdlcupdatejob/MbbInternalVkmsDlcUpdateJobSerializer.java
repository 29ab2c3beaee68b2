/*
 * Unwraps an internal update job and delegates its one inner job to
 * VkmsDlcUpdateJobTypeSerializer. It writes nothing itself. It throws SerializerException when the
 * inner job is absent.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcupdatejob;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.MbbInternalVkmsDlcUpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalVkmsDlcUpdateJobSerializer implements IModelSerializer {

    private MbbInternalVkmsDlcUpdateJob model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (MbbInternalVkmsDlcUpdateJob) context.model;
        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcUpdateJob";
        String currentNamespacePrefix = "vkmsDlcUpdateJob";
        // The child context carries the caller's writer and element name, so the inner serializer
        // writes the element under the name this caller was given.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vkmsDlcUpdateJob", "http://www.vw.com/mbb/vkmsDlcUpdateJob", context.name);

        // 1) Element: vkmsDlcUpdateJob
        if (model.hasVkmsDlcUpdateJob()) {
            IModelSerializer serializer = new VkmsDlcUpdateJobTypeSerializer();
            nextContext.model = model.getVkmsDlcUpdateJob();
            // The return value of the delegate is ignored; all output goes through the shared
            // writer.
            serializer.serialize(nextContext);
        } else {
            throw new SerializerException("Missing required Element vkmsDlcUpdateJob");
        }

        return null;
    }
}

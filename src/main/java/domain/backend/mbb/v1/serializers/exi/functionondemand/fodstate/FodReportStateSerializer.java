/*
 * Serves as the entry point for a report-state model. It writes no element of its own and passes
 * the contained fodState to FodStateTypeSerializer through a sub-context that keeps the caller's
 * element name. getDataFormat builds a media type from the model's schema name, so it works only
 * after serialize has stored the model.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodstate;

import domain.backend.mbb.v1.models.functionondemand.fodstate.FodReportState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class FodReportStateSerializer implements IModelSerializer {

    /**
     * Null until serialize runs; getDataFormat reads it, so serialize must be called first.
     */
    private FodReportState model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext exiSerializationContext = (ExiSerializationContext) context;
        model = (FodReportState) exiSerializationContext.model;
        //this element define new default namespace
        final String currentNamespace = "http://www.vw.com/mbb/fodState";
        final String currentNamespacePrefix = "fodState";
        IModelSerializer serializer;
        ExiSerializationContext subContext = new ExiSerializationContext(exiSerializationContext.writer, null, currentNamespacePrefix, currentNamespace, exiSerializationContext.name);
        if (model.hasFodState()) {
            serializer = new FodStateTypeSerializer();
            subContext.model = model.getFodState();
            // The sub-context name was copied from the caller, so the state element is written
            // under whatever name the caller supplied.
            serializer.serialize(subContext);
        } else {
            throw new SerializerException("Missing required Element fodState");
        }
        return null;
    }

    public String getDataFormat() {
        // A schema name of fodState, for example, gives application/vnd.vwg.mbb.fodState+xml.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
}

/*
 * Entry point for a contract-delete job. It requires the wrapper's inner job body and passes it to
 * PncDeleteContractJobTypeSerializer through a new context that shares the caller's writer and is
 * built with the caller's name. Unlike the acknowledgement wrappers, it has no data-format method.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletecontractjob;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncDeleteContractJobInternalSerializer implements IModelSerializer {

    /**
     * Holds only the model from the latest serialize call.
     */
    private PncDeleteContractJobInternal model = null;

    @Override
    public Object serialize(final SerializationContext _context) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) _context;
        model = (PncDeleteContractJobInternal) context.model;
        final String currentNamespace = "http://www.vw.com/mbb/pncDeleteContractJob";
        final String currentNamespacePrefix = "pncDeleteContractJob";
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteContractJob", "http://www.vw.com/mbb/pncDeleteContractJob", context.name);
        
        
                // This wrapper writes nothing itself, so a missing body fails before any output.
                if (model.hasPncDeleteContractJob()) {
                    IModelSerializer serializerPncDeleteContractJob = new PncDeleteContractJobTypeSerializer();
                    nextContext.model = model.getPncDeleteContractJob();
                    serializerPncDeleteContractJob.serialize(nextContext);
                } else {
                    throw new SerializerException("Missing required Element pncDeleteContractJob");
                }
                // Always returns null, because the output goes to the shared writer.
                return null;

    }

    
}

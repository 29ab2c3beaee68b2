/*
 * Entry point for a contract-delete acknowledgement response. It requires the wrapper's inner
 * response body and passes it to PncDeleteContractAckResTypeSerializer through a new context on
 * the same writer. It also builds the payload's data-format string from the model's schema name.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletecontractackres;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncDeleteContractAckResponseSerializer implements IModelSerializer {

    /**
     * Set by serialize and read by getDataFormat, so getDataFormat must be called after serialize.
     */
    private PncDeleteContractAckResponse model = null;

    @Override
    public Object serialize(final SerializationContext _context) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) _context;
        model = (PncDeleteContractAckResponse) context.model;
        final String currentNamespace = "http://www.vw.com/mbb/pncDeleteContractAckRes";
        final String currentNamespacePrefix = "pncDeleteContractAckRes";
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteContractAckRes", "http://www.vw.com/mbb/pncDeleteContractAckRes", context.name);
        
        
                // A missing body throws before anything is written, since this wrapper writes no
                // element of its own.
                if (model.hasPncDeleteContractAckRes()) {
                    IModelSerializer serializerPncDeleteContractAckRes = new PncDeleteContractAckResTypeSerializer();
                    nextContext.model = model.getPncDeleteContractAckRes();
                    serializerPncDeleteContractAckRes.serialize(nextContext);
                } else {
                    throw new SerializerException("Missing required Element pncDeleteContractAckRes");
                }
                return null;

    }

    public String getDataFormat() {
        // The result is the fixed media-type prefix, then the schema name, then +xml; a schema
        // name of abc ends in abc+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
    
}

/*
 * Entry point for a contract-delete acknowledgement request. It checks that the wrapper holds its
 * inner request body and passes that body to PncDeleteContractAckReqTypeSerializer with a new
 * context on the same writer. It also builds the payload's data-format string from the model's
 * schema name.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletecontractackreq;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncDeleteContractAckRequestSerializer implements IModelSerializer {

    /**
     * Filled in by serialize and read by getDataFormat, so serialize must run first or
     * getDataFormat dereferences null.
     */
    private PncDeleteContractAckRequest model = null;

    @Override
    public Object serialize(final SerializationContext _context) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) _context;
        model = (PncDeleteContractAckRequest) context.model;
        final String currentNamespace = "http://www.vw.com/mbb/pncDeleteContractAckReq";
        final String currentNamespacePrefix = "pncDeleteContractAckReq";
        // context.name is passed into this context, and its model is filled in below before
        // delegation.
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteContractAckReq", "http://www.vw.com/mbb/pncDeleteContractAckReq", context.name);
        
        
                if (model.hasPncDeleteContractAckReq()) {
                    IModelSerializer serializerPncDeleteContractAckReq = new PncDeleteContractAckReqTypeSerializer();
                    nextContext.model = model.getPncDeleteContractAckReq();
                    serializerPncDeleteContractAckReq.serialize(nextContext);
                } else {
                    throw new SerializerException("Missing required Element pncDeleteContractAckReq");
                }
                return null;

    }

    public String getDataFormat() {
        // The result is the fixed media-type prefix, then the schema name, then +xml; a schema
        // name of abc gives the prefix followed by abc+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
    
}

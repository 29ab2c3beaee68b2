/*
 * Prepares a context for the remote profile and timer programming namespace, but writes nothing
 * and returns null. Its remaining use is to report the data format of the model it last received.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.profileandtimerprogrammingsync;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.profileandtimerprogrammingsync.RptErrorReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Class for serializing models/elements related to the data object ProfileAndTimerProgrammingSync::RptErrorReportRequest
 */
public class RptErrorReportRequestSerializer implements IModelSerializer {

    private RptErrorReportRequest model = null;
    
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        // getDataFormat relies on the model stored here.
        model = (RptErrorReportRequest)context.model;
        String currentNamespace = "http://www.vw.com/mbb/remoteProfileAndTimerProgramming";
        String currentNamespacePrefix = "remoteProfileAndTimerProgramming";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "remoteProfileAndTimerProgramming", "http://www.vw.com/mbb/remoteProfileAndTimerProgramming", context.name);
       
        return null;
                            
    }
    
    
    public String getDataFormat() {
        // Call serialize first, because before that the model is null and this line throws
        // NullPointerException. The schema name reported by the model is placed between the fixed
        // media-type prefix and the +xml suffix.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
}

/*
 * Unwraps the outer get-all-charging-report container and passes its one required child to
 * GetAllChargingReportSerializer. That serializer writes the child into the same writer under the
 * caller's element name. If the child is absent, nothing is written and a SerializerException is
 * thrown.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.getallchargingreportjob;

import domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.MbbInternalGetAllChargingReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalGetAllChargingReportSerializer implements IModelSerializer {
    
   /**
     * The model.
     */
    private MbbInternalGetAllChargingReport model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        model = (MbbInternalGetAllChargingReport) context.model;
        String currentNamespace = "http://www.vw.com/mbb/getAllChargingReportJob";
        String currentNamespacePrefix = "getAllChargingReportJob";
        // The child context shares the writer and the element name but carries the job namespace,
        // which the child uses for its element.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "getAllChargingReportJob", "http://www.vw.com/mbb/getAllChargingReportJob", context.name);
        
        
        if (model.hasGetAllChargingReport())
        {
            IModelSerializer serializer = new GetAllChargingReportSerializer();
            // The model must be set before serialize runs, since the child casts context.model to
            // GetAllChargingReport.
            nextContext.model = model.getGetAllChargingReport();
            serializer.serialize(nextContext);
            return null;
        }
        
        
        
        //else throw exception for missing element
        throw new SerializerException("Missing required Element getAllChargingReport");
        
    }
}

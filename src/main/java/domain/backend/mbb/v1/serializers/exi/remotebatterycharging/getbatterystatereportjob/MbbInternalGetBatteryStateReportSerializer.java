/*
 * Unwraps the outer get-battery-state-report container and delegates its single required child to
 * GetBatteryStateReportSerializer, sharing the caller's writer and element name. When the child is
 * missing, nothing is written and a SerializerException names the missing element.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.getbatterystatereportjob;

import domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.MbbInternalGetBatteryStateReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalGetBatteryStateReportSerializer implements IModelSerializer {
    
   /**
     * The model.
     */
    private MbbInternalGetBatteryStateReport model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        // A null model would fail with a NullPointerException at the presence check below rather
        // than with a SerializerException.
        model = (MbbInternalGetBatteryStateReport) context.model;
        String currentNamespace = "http://www.vw.com/mbb/getBatteryStateReportJob";
        String currentNamespacePrefix = "getBatteryStateReportJob";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "getBatteryStateReportJob", "http://www.vw.com/mbb/getBatteryStateReportJob", context.name);
        
        
        // Returns right after delegating, so the exception below is reached only when the child is
        // absent.
        if (model.hasGetBatteryStateReport())
        {
            IModelSerializer serializer = new GetBatteryStateReportSerializer();
            // The child reads its model from the context, so it must be set before serialize is
            // called.
            nextContext.model = model.getGetBatteryStateReport();
            serializer.serialize(nextContext);
            return null;
        }
        
        
        
        //else throw exception for missing element
        throw new SerializerException("Missing required Element getBatteryStateReport");
        
    }
}

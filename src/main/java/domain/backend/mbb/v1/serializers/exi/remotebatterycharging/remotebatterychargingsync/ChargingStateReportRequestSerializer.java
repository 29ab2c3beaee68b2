/*
 * Serializes a charging state report request by requiring its one child, the charging state
 * report, and delegating it to ChargingStateReportRequestTypeSerializer. The child context carries
 * the caller's writer and element name with a fixed chargingStateReportRequest namespace and
 * prefix. No output is written directly here. getDataFormat forms a vendor media type from the
 * schema name of the model stored by serialize.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.ChargingStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestTypeSerializer;

public class ChargingStateReportRequestSerializer implements IModelSerializer{
	
	/**
	 * Assigned only in serialize and read by getDataFormat, so the two methods must be called in
	 * that order.
	 */
	private ChargingStateReportRequest model = null;
	
	
	@Override
	public Object serialize(SerializationContext _serializationContext) throws SerializerException {
		//SELECT to model serialization to XML of element 'chargingStateReportRequest' using EXI
		ExiSerializationContext context = (ExiSerializationContext)_serializationContext;

		
		//register model
		model = ((ChargingStateReportRequest)((ExiSerializationContext) context).model);
		
		
		//namespace of the child elements
		String currentNamespace = "http://www.vw.com/mbb/chargingStateReportRequest";
		String currentNamespacePrefix = "chargingStateReportRequest";

		
        // The caller's element name is reused, so the delegate is given the same name but this
        // request's own namespace.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, 
				 null,
				currentNamespacePrefix,
				currentNamespace,
				context.name);
        
        		
        //SELECT serialization of element chargingStateReport
        if(model.hasChargingStateReport()){
		Object componentElementObject;
		IModelSerializer componentElementObjectSerializer;
		componentElementObjectSerializer = new ChargingStateReportRequestTypeSerializer();
		nextContext.model = model.getChargingStateReport();
		// The delegate's result is assigned but not used; the method always returns null.
		componentElementObject = componentElementObjectSerializer.serialize(nextContext);
		}
		else throw new SerializerException("Missing required Element chargingStateReport");
		
		return null;
	}

 	public String getDataFormat(){
 		// For a schema name S, the result is the vendor prefix, then S, then +xml.
 		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
 	}
}

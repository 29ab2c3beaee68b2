/*
 * Serializes a charging settings report request by requiring its single child, the charging
 * settings report, and handing it to ChargingSettingsReportRequestTypeSerializer. The child
 * context carries the caller's writer and element name plus a fixed chargingSettingsReportRequest
 * namespace and prefix. Nothing is written here directly. getDataFormat derives a vendor media
 * type from the schema name of the model that serialize stored.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.ChargingSettingsReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestTypeSerializer;

public class ChargingSettingsReportRequestSerializer implements IModelSerializer{
	
	/**
	 * Only serialize assigns this field, so calls to getDataFormat depend on a prior serialize
	 * call on the same instance.
	 */
	private ChargingSettingsReportRequest model = null;
	
	
	@Override
	public Object serialize(SerializationContext _serializationContext) throws SerializerException {
		//SELECT to model serialization to XML of element 'chargingSettingsReportRequest' using EXI
		ExiSerializationContext context = (ExiSerializationContext)_serializationContext;

		
		//register model
		model = ((ChargingSettingsReportRequest)((ExiSerializationContext) context).model);
		
		
		//namespace of the child elements
		String currentNamespace = "http://www.vw.com/mbb/chargingSettingsReportRequest";
		String currentNamespacePrefix = "chargingSettingsReportRequest";

		
        // The element name is passed through unchanged from the caller; only the namespace and
        // prefix differ from the caller's context.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, 
				 null,
				currentNamespacePrefix,
				currentNamespace,
				context.name);
        
        		
        //SELECT serialization of element chargingSettingsReport
        if(model.hasChargingSettingsReport()){
		Object componentElementObject;
		IModelSerializer componentElementObjectSerializer;
		componentElementObjectSerializer = new ChargingSettingsReportRequestTypeSerializer();
		nextContext.model = model.getChargingSettingsReport();
		// The delegate's result is kept in a local variable that is never read; this method
		// returns null.
		componentElementObject = componentElementObjectSerializer.serialize(nextContext);
		}
		else throw new SerializerException("Missing required Element chargingSettingsReport");
		
		return null;
	}

 	public String getDataFormat(){
 		// For a schema name S, the result is the vendor prefix followed by S and then +xml.
 		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
 	}
}

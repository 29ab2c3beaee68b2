/*
 * Serializes a battery state report request by requiring its one child, the battery state report,
 * and passing it to BatteryStateReportRequestTypeSerializer. The child context carries the
 * caller's writer and element name together with a fixed batteryStateReportRequest namespace and
 * prefix. Nothing is written to the writer here. getDataFormat builds a vendor media type from the
 * model's schema name, using the model that serialize stored.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.BatteryStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestTypeSerializer;

public class BatteryStateReportRequestSerializer implements IModelSerializer{
	
	/**
	 * Set by serialize and read by getDataFormat, so getDataFormat must be called after serialize.
	 */
	private BatteryStateReportRequest model = null;
	
	
	@Override
	public Object serialize(SerializationContext _serializationContext) throws SerializerException {
		//SELECT to model serialization to XML of element 'batteryStateReportRequest' using EXI
		ExiSerializationContext context = (ExiSerializationContext)_serializationContext;

		
		//register model
		model = ((BatteryStateReportRequest)((ExiSerializationContext) context).model);
		
		
		//namespace of the child elements
		String currentNamespace = "http://www.vw.com/mbb/batteryStateReportRequest";
		String currentNamespacePrefix = "batteryStateReportRequest";

		
        // The caller's element name is passed on unchanged. RangeTypeSerializer, by contrast,
        // renames its child context for each child.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, 
				 null,
				currentNamespacePrefix,
				currentNamespace,
				context.name);
        
        		
        //SELECT serialization of element batteryStateReport
        if(model.hasBatteryStateReport()){
		Object componentElementObject;
		IModelSerializer componentElementObjectSerializer;
		componentElementObjectSerializer = new BatteryStateReportRequestTypeSerializer();
		nextContext.model = model.getBatteryStateReport();
		// The delegate's return value is stored but not read, and this method returns null
		// regardless.
		componentElementObject = componentElementObjectSerializer.serialize(nextContext);
		}
		else throw new SerializerException("Missing required Element batteryStateReport");
		
		return null;
	}

 	public String getDataFormat(){
 		// For a schema name S, the result is the vendor prefix, then S, then +xml.
 		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
 	}
}

/*
 * Checks that the wrapper model holds its stop-battery-charging child and hands that child to
 * StopBatteryChargingSerializer, which does all the writing. The child context reuses the caller's
 * writer and element name. As a result, this wrapper adds no element of its own, and the output is
 * one element under the caller's name. That element uses the namespace set up for the child
 * context.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.stopbatterychargingjob;

import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.MbbInternaStopBatteryCharging;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternaStopBatteryChargingSerializer implements IModelSerializer
{
	
	/**
	 * Overwritten on every serialize call, so it holds only the model from the latest call.
	 */
	private MbbInternaStopBatteryCharging model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException{
		ExiSerializationContext sc = (ExiSerializationContext) context;
		model = (MbbInternaStopBatteryCharging)sc.model;

		String currentNamespace = "http://www.vw.com/mbb/stopBatteryChargingJob";
		String currentNamespacePrefix = "stopBatteryChargingJob";
		
		ExiSerializationContext childCxt;
		// The null second argument is filled in below with the child model once its presence is
		// confirmed.
		childCxt = new ExiSerializationContext(
				sc.writer,
				null,
				"stopBatteryChargingJob",								//namespace prefix
				"http://www.vw.com/mbb/stopBatteryChargingJob",			//namespace
				sc.name
				);
		
		// The child is required: when it is absent, nothing is written and the caller gets a
		// SerializerException instead of an empty element.
		if (model.hasStopBatteryCharging()){
			IModelSerializer serializer = null;
			serializer = new StopBatteryChargingSerializer();
			childCxt.model = model.getStopBatteryCharging();
			serializer.serialize(childCxt);
		}
		else{
			throw new SerializerException("Missing required Element stopBatteryCharging");
		}
									
		
		return null;
	}
}

/*
 * Unwraps an internal holder and serializes its required smsKeyExchange value with
 * SmsKeyExchangeTypeSerializer, writing no element of its own. The nested call gets a child
 * context on the same writer, in the SMS key exchange namespace, that keeps the caller's element
 * name. If the holder lacks the value, SerializerException is thrown before this class writes
 * anything.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExchange;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeTypeSerializer;

public class MbbInternalSMSKeyExchangeSerializer implements IModelSerializer {

	//Model
	private MbbInternalSMSKeyExchange model = null;

	//Serializer
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException {

		//Prepare Serialization Context
		ExiSerializationContext parent = (ExiSerializationContext)sc;
		model = (MbbInternalSMSKeyExchange)parent.model;		
		String namespace = "http://www.vw.com/mbb/SMSKeyExchange"; //New namespace
		String prefix = "SMSKeyExchange"; //New prefix
		// child.name stays equal to parent.name, unlike in the job serializer, so the inner
		// element takes the name the caller chose.
		ExiSerializationContext child = new ExiSerializationContext(parent.writer, null, prefix, namespace, parent.name);

		//Mandatory field: smsKeyExchange
		if(!model.hasSmsKeyExchange()) throw new SerializerException("Missing required Element smsKeyExchange");
		IModelSerializer fieldSerializer = new SmsKeyExchangeTypeSerializer();
		child.model = model.getSmsKeyExchange();
		// The nested serializer's return value is discarded, and this method returns null.
		fieldSerializer.serialize(child);	

		//Done
		return null;
	}

}

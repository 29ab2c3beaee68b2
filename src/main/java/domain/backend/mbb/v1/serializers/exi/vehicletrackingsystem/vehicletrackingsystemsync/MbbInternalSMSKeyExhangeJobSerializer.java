/*
 * Unwraps an internal holder of an SMS key exchange job and passes the required job to
 * SMSKeyExhangeJobSerializer, adding no element itself. The child context built here becomes that
 * serializer's parent. Its job namespace and the caller's element name are therefore what the job
 * element is opened with, and its xsiType decides whether a type attribute is written.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExhangeJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJobSerializer;

public class MbbInternalSMSKeyExhangeJobSerializer implements IModelSerializer {

	//Model
	private MbbInternalSMSKeyExhangeJob model = null;

	//Serializer
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException {

		//Prepare Serialization Context
		ExiSerializationContext parent = (ExiSerializationContext)sc;
		model = (MbbInternalSMSKeyExhangeJob)parent.model;		
		String namespace = "http://www.vw.com/mbb/SMSKeyExchangeJob"; //New namespace
		String prefix = "SMSKeyExchangeJob"; //New prefix
		// The job serializer reads namespace, name and xsiType from this context, so these
		// constructor arguments shape the element it opens.
		ExiSerializationContext child = new ExiSerializationContext(parent.writer, null, prefix, namespace, parent.name);

		//Mandatory field: smsKeyExchangeJob
		if(!model.hasSmsKeyExchangeJob()) throw new SerializerException("Missing required Element smsKeyExchangeJob");
		IModelSerializer fieldSerializer = new SMSKeyExhangeJobSerializer();
		child.model = model.getSmsKeyExchangeJob();
		// A missing job throws before any output. Errors inside the job serializer, including its
		// own missing-field check, reach the caller as SerializerException.
		fieldSerializer.serialize(child);	

		//Done
		return null;
	}

}

/*
 * Serializes a status request by delegating its required vtsStatus value to
 * VtsStatusTypeSerializer, writing no element of its own. The child context reuses the caller's
 * writer and element name in the status namespace. The model kept by serialize also feeds
 * getDataFormat, which builds the media type and needs serialize to have run first.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus.VtsStatusTypeSerializer;

public class VTSStatusRequestSerializer implements IModelSerializer {

	//Model
	private VTSStatusRequest model = null;

	//Serializer
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException {

		//Prepare Serialization Context
		ExiSerializationContext parent = (ExiSerializationContext)sc;
		model = (VTSStatusRequest)parent.model;		
		String namespace = "http://www.vw.com/mbb/vtsStatus"; //New namespace
		String prefix = "vtsStatus"; //New prefix
		// parent.name is passed through, so the status element is named as the caller requested.
		ExiSerializationContext child = new ExiSerializationContext(parent.writer, null, prefix, namespace, parent.name);

		//Mandatory field: vtsStatus
		if(!model.hasVtsStatus()) throw new SerializerException("Missing required Element vtsStatus");
		IModelSerializer fieldSerializer = new VtsStatusTypeSerializer();
		child.model = model.getVtsStatus();
		// A missing status has already thrown above. The nested call's exceptions propagate, and
		// its return value is discarded.
		fieldSerializer.serialize(child);	

		//Done
		return null;
	}

	/*
	getDataFormat(): Gets the mime type associated with this model	
	*/
	public String getDataFormat() {
		// model is null before serialize. With schema name S the result is the vendor prefix, then
		// S, then +xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}	
}

/*
 * Serializes a profile post request by handing its required vtsProfile value to
 * VtsProfileTypeSerializer, writing no element itself. The child context shares the caller's
 * writer and element name in the profile namespace. getDataFormat builds the media type from the
 * model that serialize stored, so it must be called afterwards.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSProfilePostRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile.VtsProfileTypeSerializer;

public class VTSProfilePostRequestSerializer implements IModelSerializer {

	//Model
	private VTSProfilePostRequest model = null;

	//Serializer
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException {

		//Prepare Serialization Context
		ExiSerializationContext parent = (ExiSerializationContext)sc;
		model = (VTSProfilePostRequest)parent.model;		
		String namespace = "http://www.vw.com/mbb/vtsProfile"; //New namespace
		String prefix = "vtsProfile"; //New prefix
		// The caller's element name carries through, so the profile element takes the name the
		// caller chose.
		ExiSerializationContext child = new ExiSerializationContext(parent.writer, null, prefix, namespace, parent.name);

		//Mandatory field: vtsProfile
		if(!model.hasVtsProfile()) throw new SerializerException("Missing required Element vtsProfile");
		IModelSerializer fieldSerializer = new VtsProfileTypeSerializer();
		child.model = model.getVtsProfile();
		// An absent profile has already thrown before any output. Errors from the profile
		// serializer surface as SerializerException.
		fieldSerializer.serialize(child);	

		//Done
		return null;
	}

	/*
	getDataFormat(): Gets the mime type associated with this model	
	*/
	public String getDataFormat() {
		// Depends on serialize having set model. A schema name S produces the vendor prefix, then
		// S, then +xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}	
}

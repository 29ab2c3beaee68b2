/*
 * Unwraps an internal holder and serializes its required vtsControlJob value with
 * VTSControlJobSerializer, writing no element of its own. The child context shares the caller's
 * writer and element name but switches to the control job namespace and prefix. A holder without
 * the value causes SerializerException before anything is written here.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSControlJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscontroljob.VTSControlJobSerializer;

public class VTSControlJobInternalSerializer implements IModelSerializer {

	//Model
	private VTSControlJobInternal model = null;

	//Serializer
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException {

		//Prepare Serialization Context
		ExiSerializationContext parent = (ExiSerializationContext)sc;
		model = (VTSControlJobInternal)parent.model;		
		String namespace = "http://www.vw.com/mbb/vtsControlJob"; //New namespace
		String prefix = "vtsControlJob"; //New prefix
		// The caller's element name is passed on unchanged, so the nested element keeps the name
		// the caller chose.
		ExiSerializationContext child = new ExiSerializationContext(parent.writer, null, prefix, namespace, parent.name);

		//Mandatory field: vtsControlJob
		if(!model.hasVtsControlJob()) throw new SerializerException("Missing required Element vtsControlJob");
		IModelSerializer fieldSerializer = new VTSControlJobSerializer();
		child.model = model.getVtsControlJob();
		// The nested result is ignored and null is returned; exceptions from the nested serializer
		// propagate unchanged.
		fieldSerializer.serialize(child);	

		//Done
		return null;
	}

}

/*
 * Serializes a driver cards request by passing its required vtsDriverCards list to
 * VTSDriverCardsListSerializer, writing no element of its own. The child context shares the
 * caller's writer and element name in the driver card namespace. The model stored by serialize is
 * also what getDataFormat uses to build the media type, so getDataFormat depends on a prior
 * serialize call.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSDriverCardsRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsListSerializer;

public class VTSDriverCardsRequestSerializer implements IModelSerializer {

	//Model
	private VTSDriverCardsRequest model = null;

	//Serializer
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException {

		//Prepare Serialization Context
		ExiSerializationContext parent = (ExiSerializationContext)sc;
		model = (VTSDriverCardsRequest)parent.model;		
		String namespace = "http://www.vw.com/mbb/vtsDriverCard"; //New namespace
		String prefix = "vtsDriverCard"; //New prefix
		// The caller's element name is reused, so the list is written under whatever name the
		// caller supplied.
		ExiSerializationContext child = new ExiSerializationContext(parent.writer, null, prefix, namespace, parent.name);

		//Mandatory field: vtsDriverCards
		if(!model.hasVtsDriverCards()) throw new SerializerException("Missing required Element vtsDriverCards");
		IModelSerializer fieldSerializer = new VTSDriverCardsListSerializer();
		child.model = model.getVtsDriverCards();
		// A missing list has already thrown above; failures from the list serializer reach the
		// caller as SerializerException.
		fieldSerializer.serialize(child);	

		//Done
		return null;
	}

	/*
	getDataFormat(): Gets the mime type associated with this model	
	*/
	public String getDataFormat() {
		// Reads the model saved by serialize, which starts as null. A schema name S yields the
		// vendor prefix, then S, then +xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}	
}

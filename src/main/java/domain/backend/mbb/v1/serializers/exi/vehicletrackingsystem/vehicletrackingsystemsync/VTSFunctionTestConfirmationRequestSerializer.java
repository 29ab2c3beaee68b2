/*
 * Serializes a function test confirmation request by delegating its required
 * vtsFunctionTestConfirmation value to VtsFunctionTestConfirmationTypeSerializer. No element of
 * its own is written. The child context keeps the caller's writer and element name but uses the
 * function test confirmation namespace and prefix. getDataFormat reads the model stored by
 * serialize to build the media type, so the two calls share state and must run in that order.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSFunctionTestConfirmationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationTypeSerializer;

public class VTSFunctionTestConfirmationRequestSerializer implements IModelSerializer {

	//Model
	private VTSFunctionTestConfirmationRequest model = null;

	//Serializer
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException {

		//Prepare Serialization Context
		ExiSerializationContext parent = (ExiSerializationContext)sc;
		model = (VTSFunctionTestConfirmationRequest)parent.model;		
		String namespace = "http://www.vw.com/mbb/vtsFunctionTestConfirmation"; //New namespace
		String prefix = "vtsFunctionTestConfirmation"; //New prefix
		// Passing parent.name unchanged means the nested element is written under the caller's
		// name.
		ExiSerializationContext child = new ExiSerializationContext(parent.writer, null, prefix, namespace, parent.name);

		//Mandatory field: vtsFunctionTestConfirmation
		if(!model.hasVtsFunctionTestConfirmation()) throw new SerializerException("Missing required Element vtsFunctionTestConfirmation");
		IModelSerializer fieldSerializer = new VtsFunctionTestConfirmationTypeSerializer();
		child.model = model.getVtsFunctionTestConfirmation();
		// A missing value has already thrown before this point. Nested failures propagate as
		// SerializerException, and the nested return value is dropped.
		fieldSerializer.serialize(child);	

		//Done
		return null;
	}

	/*
	getDataFormat(): Gets the mime type associated with this model	
	*/
	public String getDataFormat() {
		// model remains null until serialize runs. For a schema name S the result is the vendor
		// prefix, S, then +xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}	
}

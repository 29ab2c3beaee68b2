package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Mapper class to convert a bean defined according to the FpiTransmissionPreparationRequest
 * modelset to "EXI with options" format.
 *
 * @see domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationRequest
 *
 */
public class FpiTransmissionPreparationRequestSerializer implements IModelSerializer {

	// Set by serialize()
	private FpiTransmissionPreparationRequest model = null;

	/**
	 * Serializes a bean defined according to the
	 * FpiTransmissionPreparationRequest modelset to "EXI with options" format.
	 *
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// The context must be an ExiSerializationContext; another kind throws ClassCastException.
		ExiSerializationContext lclCtx = (ExiSerializationContext)serializationContext;

		// Get the model
		model = (FpiTransmissionPreparationRequest)lclCtx.model;
		// Declare this encoder's namespace
		String ns = "http://www.vw.com/mbb/rolesAndRights";
		// ns and prefix are local values and are not passed on.
		String prefix = "rolesAndRights";

		ExiSerializationContext nextCtx = new ExiSerializationContext(lclCtx.writer, null,
					 "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", lclCtx.name);

		// No element is written for this model; serialize() only stores it for getDataFormat.
		return null;
	}

	/**
	 * Requires serialize() first; otherwise model is null.
	 */
	public String getDataFormat(){
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}

package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Mapper class to convert a bean defined according to the FpiTransmissionPreparationResponse
 * modelset to "EXI with options" format.
 *
 * @see domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationResponse
 *
 */
public class FpiTransmissionPreparationResponseSerializer implements IModelSerializer {

	// Set by serialize()
	private FpiTransmissionPreparationResponse model = null;

	/**
	 * Serializes a bean defined according to the
	 * FpiTransmissionPreparationResponse modelset to "EXI with options" format.
	 *
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// The context must be an ExiSerializationContext; another kind throws ClassCastException.
		ExiSerializationContext lclCtx = (ExiSerializationContext)serializationContext;

		// Get the model
		model = (FpiTransmissionPreparationResponse)lclCtx.model;
		// Declare the namespace
		String ns = "http://www.vw.com/mbb/rolesAndRights";
		String prefix = "rolesAndRights";

		// Build a new ExiSerializationContext which will be used by sub-models
		ExiSerializationContext nextCtx = new ExiSerializationContext(lclCtx.writer, null,
					 "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", lclCtx.name);

        // fpinChallenge is required; when absent, a SerializerException is thrown before anything
        // is written.
        if (model.hasFpinChallenge()) {
            IModelSerializer serializer = new FpinChallengeSerializer();
            // The child context keeps the caller's element name, so the nested element is written
            // under that name.
            nextCtx.model = model.getFpinChallenge();
            serializer.serialize(nextCtx);
        } else {
            throw new SerializerException("Missing required Element fpinChallenge");
        }

		return null;
	}

	/**
	 * Requires serialize() first; otherwise model is null.
	 */
	public String getDataFormat(){
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}

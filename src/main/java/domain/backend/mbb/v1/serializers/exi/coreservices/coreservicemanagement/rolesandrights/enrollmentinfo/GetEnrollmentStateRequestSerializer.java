package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.GetEnrollmentStateRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Mapper class to convert a bean defined according to the GetEnrollmentStateRequest
 * modelset to "EXI with options" format.
 *
 * @see domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.GetEnrollmentStateRequest
 *
 */
public class GetEnrollmentStateRequestSerializer implements IModelSerializer {

	// Set by serialize()
	private GetEnrollmentStateRequest model = null;

	/**
	 * Serializes a bean defined according to the
	 * GetEnrollmentStateRequest modelset to "EXI with options" format.
	 *
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// The context must be an ExiSerializationContext; another kind throws ClassCastException.
		ExiSerializationContext lclCtx = (ExiSerializationContext)serializationContext;

		// Get the model
		model = (GetEnrollmentStateRequest)lclCtx.model;
		// Declare this encoder's namespace
		String ns = "http://www.vw.com/mbb/enrollmentInfo";
		// ns and prefix are local values and are not passed on.
		String prefix = "enrollmentInfo";

		ExiSerializationContext nextCtx = new ExiSerializationContext(lclCtx.writer, null,
					 "enrollmentInfo", "http://www.vw.com/mbb/enrollmentInfo", lclCtx.name);

		// Nothing is written for this model; only the model field is set, for getDataFormat.
		return null;
	}

	/**
	 * Only valid after serialize(), because model is null before that.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}

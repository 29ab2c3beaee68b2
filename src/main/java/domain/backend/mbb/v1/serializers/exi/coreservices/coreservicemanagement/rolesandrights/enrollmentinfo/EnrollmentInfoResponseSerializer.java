package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Mapper class to convert a bean defined according to the EnrollmentInfoResponse
 * modelset to "EXI with options" format.
 *
 * @see domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoResponse
 *
 */
public class EnrollmentInfoResponseSerializer implements IModelSerializer {

	// Set by serialize()
	private EnrollmentInfoResponse model = null;

	/**
	 * Serializes a bean defined according to the
	 * EnrollmentInfoResponse modelset to "EXI with options" format.
	 *
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// The context must be an ExiSerializationContext; another kind throws ClassCastException.
		ExiSerializationContext lclCtx = (ExiSerializationContext)serializationContext;

		// Get the model
		model = (EnrollmentInfoResponse)lclCtx.model;
		// Declare the namespace
		String ns = "http://www.vw.com/mbb/enrollmentInfo";
		String prefix = "enrollmentInfo";

		// Build a new ExiSerializationContext which will be used by sub-models
		ExiSerializationContext nextCtx = new ExiSerializationContext(lclCtx.writer, null,
					 "enrollmentInfo", "http://www.vw.com/mbb/enrollmentInfo", lclCtx.name);

        // enrollmentInfo is required: without it a SerializerException is thrown and nothing is
        // written.
        if (model.hasEnrollmentInfo()) {
            IModelSerializer serializer = new EnrollmentInfoTypeSerializer();
            // The child context keeps the caller's element name, so the nested serializer opens
            // its element under that name.
            nextCtx.model = model.getEnrollmentInfo();
            serializer.serialize(nextCtx);
        } else {
            throw new SerializerException("Missing required Element enrollmentInfo");
        }

		return null;
	}


	/**
	 * Depends on model set by serialize(); calling it first dereferences null.
	 */
	public String getDataFormat(){
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}

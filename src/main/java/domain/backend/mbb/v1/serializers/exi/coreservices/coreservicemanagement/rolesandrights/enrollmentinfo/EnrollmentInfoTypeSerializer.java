package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Mapper class to convert a bean defined according to the EnrollmentInfoType
 * type to "EXI with options" format.
 *
 * @see domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoType
 *
 */
public class EnrollmentInfoTypeSerializer implements IModelSerializer {

	// Set by serialize()
	private EnrollmentInfoType model = null;

	/**
	 * Serializes a bean defined according to the EnrollmentInfoType
	 * type to "EXI with options" format.
	 *
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// The context must be an ExiSerializationContext; another kind throws ClassCastException.
		ExiSerializationContext lclCtx = (ExiSerializationContext)serializationContext;

		// Get the model
	    model = (EnrollmentInfoType)lclCtx.model;
		// Declare the namespace
		String ns = "http://www.vw.com/mbb/enrollmentInfo";
		String prefix = "enrollmentInfo";

		// Build a new ExiSerializationContext which will be used by sub-models
		ExiSerializationContext nextCtx = new ExiSerializationContext(lclCtx.writer, null,
					 "enrollmentInfo", "http://www.vw.com/mbb/enrollmentInfo", lclCtx.name);


		// The outer element uses the caller's namespace, while child elements use the
		// enrollmentInfo namespace from nextCtx.
		Writer encoder = lclCtx.writer;
		String parent_ns = lclCtx.namespace;
		String child_ns = nextCtx.namespace;

		try {
			// Start tag
			encoder.writeStartElement(parent_ns, lclCtx.name);

	        // challenge is optional and is simply left out when absent.
	        if (model.hasChallenge()) {
			    // Start tag
			    encoder.writeStartElement(child_ns, "challenge");
			    encoder.write(model.getChallenge());
			    // end tag
			    encoder.writeEndElement();
	        }


	        // enrollmentStatus is required. Its name is set here because the child serializer
	        // writes its own start tag from the context name.
	        if (model.hasEnrollmentStatus()) {
	            IModelSerializer serializer = new EnrollmentStatusTypeSerializer();
	            nextCtx.model = model.getEnrollmentStatus();
                nextCtx.name = "enrollmentStatus";
	            serializer.serialize(nextCtx);
	        } else {
	            throw new SerializerException("Missing required Element enrollmentStatus");
	        }


			  // Child elements are written in a fixed order: challenge, enrollmentStatus,
			  // numberOfKeys, timeOutInSeconds; a missing required one aborts with the outer
			  // element still open.
			  if (model.hasNumberOfKeys()) {
			    // Start tag
			    encoder.writeStartElement(child_ns, "numberOfKeys");
			    // The numeric value is written as decimal text, e.g. 3 becomes "3".
			    encoder.write(String.valueOf(new Long(model.getNumberOfKeys())));
			    // end tag
			    encoder.writeEndElement();
			  } else {
			    throw new SerializerException("Missing required Element numberOfKeys");
			  }


  		  // timeOutInSeconds is required, like numberOfKeys.
  		  if (model.hasTimeOutInSeconds()) {
  		    // Start tag
  		    encoder.writeStartElement(child_ns, "timeOutInSeconds");
  		    encoder.write(String.valueOf(new Long(model.getTimeOutInSeconds())));
  		    // end tag
  		    encoder.writeEndElement();
  		  } else {
  		    throw new SerializerException("Missing required Element timeOutInSeconds");
  		  }


			// end tag
			encoder.writeEndElement();


		} catch (IOException ioe) {
			// I/O and encoder failures are logged, then rethrown as SerializerException with the
			// cause kept.
			Log.e(getClass().getName(), "I/O error while writting an element" , ioe);
			throw new SerializerException(ioe.getMessage() , ioe);
		} catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}

		return null;
	}

}

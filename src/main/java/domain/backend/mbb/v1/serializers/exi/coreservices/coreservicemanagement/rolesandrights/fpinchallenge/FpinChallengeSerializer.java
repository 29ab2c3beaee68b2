package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpinChallenge;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Mapper class to convert a bean defined according to the FpinChallenge
 * type to "EXI with options" format.
 *
 * @see domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpinChallenge
 *
 */
public class FpinChallengeSerializer implements IModelSerializer {

	// Set by serialize()
	private FpinChallenge model = null;

	/**
	 * Serializes a bean defined according to the FpinChallenge
	 * type to "EXI with options" format.
	 *
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// The context must be an ExiSerializationContext; another kind throws ClassCastException.
		ExiSerializationContext lclCtx = (ExiSerializationContext)serializationContext;

		// Get the model
	    model = (FpinChallenge)lclCtx.model;
		// Declare the namespace
		String ns = "http://www.vw.com/mbb/rolesAndRights";
		String prefix = "rolesAndRights";

		// Build a new ExiSerializationContext which will be used by sub-models
		ExiSerializationContext nextCtx = new ExiSerializationContext(lclCtx.writer, null,
					 "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", lclCtx.name);


		// The outer element uses the caller's namespace; the challenge child uses the
		// rolesAndRights namespace.
		Writer encoder = lclCtx.writer;
		String parent_ns = lclCtx.namespace;
		String child_ns = nextCtx.namespace;

		try {
			// Start tag
			encoder.writeStartElement(parent_ns, lclCtx.name);

			  // challenge is required here. When it is missing, the throw leaves the outer start
			  // tag written but not closed.
			  if (model.hasChallenge()) {
			    // Start tag
			    encoder.writeStartElement(child_ns, "challenge");
			    // The challenge value is written as the element's text content without conversion.
			    encoder.write(model.getChallenge());
			    // end tag
			    encoder.writeEndElement();
			  } else {
			    throw new SerializerException("Missing required Element challenge");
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

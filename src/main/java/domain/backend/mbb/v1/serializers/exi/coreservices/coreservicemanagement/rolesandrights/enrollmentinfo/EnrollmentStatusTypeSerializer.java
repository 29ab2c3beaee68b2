package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Mapper class to convert a bean defined according to the EnrollmentStatusType
 * type to "EXI with options" format.
 *
 * @see domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentStatusType
 *
 */
public class EnrollmentStatusTypeSerializer implements IModelSerializer {

	/**
	 * Serializes a bean defined according to the EnrollmentStatusType
	 * type to "EXI with options" format.
	 *
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		// The context must be an ExiSerializationContext; another kind throws ClassCastException.
		ExiSerializationContext lclCtx = (ExiSerializationContext)serializationContext;
		
		// Get the model
	    EnrollmentStatusType model = (EnrollmentStatusType)lclCtx.model;
		
		// The element uses the namespace and name set by the caller in the context.
		Writer encoder = lclCtx.writer;
		String ns = lclCtx.namespace;
		
		try {
	    

			// Start tag
			encoder.writeStartElement(ns,lclCtx.name);

			// The value is the model's toString() text, written as the element's content.
			if (model.toString() != null) {
				encoder.write(model.toString());
			}
			else {
				// This throws inside the try after the start tag, so the element is left open.
				throw new SerializerException("Missing required element enrollmentStatusType");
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

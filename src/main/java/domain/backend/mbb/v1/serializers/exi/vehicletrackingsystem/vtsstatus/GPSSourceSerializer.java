/*
 * Writes a GPSSource enumeration value as a single element whose only content is text, named by
 * the caller and placed in the namespace carried by the EXI context. The text is the enum's
 * toString value, and the method returns null, so the encoded result exists only in the shared
 * writer. I/O errors and EFX encoder errors are logged and rethrown as SerializerException with
 * the original cause attached.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSSource;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

//Class definition of the serializer for the XML element GPSSource
public class GPSSourceSerializer implements IModelSerializer {

	public Object serialize(SerializationContext serializationCtx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationCtx;
		final GPSSource model = (GPSSource) ctx.model;
		final Writer writer = ctx.writer;
		final String parentNamespace = ctx.namespace;
	    try {		
	    	writer.writeStartElement(parentNamespace, ctx.name);
	    	// serialize the enumeration based on its toString value
	    	if (model.toString() == null) {
	    		throw new SerializerException("Missing required element GPSSource");
	    	} else {
	    		// The enum's toString text is the encoded content, so renaming a constant changes
	    		// the output.
	    		writer.write(model.toString()); 
	    	}
	    	writer.writeEndElement();
		} catch (IOException ioEx) {            
			Log.e(getClass().getName(),"I/O error while writting an element", ioEx);
			throw new SerializerException(ioEx.getMessage(),ioEx);
        } catch (EFXException efxEx) {
        	Log.e(getClass().getName(),"EXI encoder error", efxEx);
			throw new SerializerException(efxEx.getMessage(),efxEx);
        }
		return null;
	}
}

/*
 * Writes networkError as a leaf element whose text is the model's string form, using the namespace
 * and element name that the parent placed in the context.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicevoice.coreservicevoice;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.NetworkError;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * NetworkError serializer class for coreServiceVoice service
 *
 */
public class NetworkErrorSerializer implements IModelSerializer {
		
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext xmlcontext = (ExiSerializationContext) context;

		// No state is kept between calls; everything needed comes from the passed context.
		NetworkError model     = (NetworkError) xmlcontext.model;
		Writer  writer     = xmlcontext.writer;
		String  namespace  = xmlcontext.namespace;
		
		try {
			//open element	
			writer.writeStartElement(namespace, xmlcontext.name);							
					   	    	
	    	//add element value
			if(model.toString() == null) {
				// Reached after the start element has been written, so the element stays without
				// its end when this is thrown.
				throw new SerializerException("Missing required element networkError");
			}

			// The element text is model.toString(); a null model throws NullPointerException at
			// the check above instead of this SerializerException.
			writer.write(model.toString());

	    	//close element
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Results go to the writer; null is always returned.
		return null;
	}
}

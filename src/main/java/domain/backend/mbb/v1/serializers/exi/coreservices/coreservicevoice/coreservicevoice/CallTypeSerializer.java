/*
 * Writes callType as a leaf element whose text is the model's string form, in the namespace and
 * under the name that the parent serializer put in the context.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicevoice.coreservicevoice;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * CallType serializer class for coreServiceVoice service
 *
 */
public class CallTypeSerializer implements IModelSerializer {
		
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext xmlcontext = (ExiSerializationContext) context;

		// The class has no fields; model, writer, namespace and name all come from the context for
		// each call.
		CallType model     = (CallType) xmlcontext.model;
		Writer  writer     = xmlcontext.writer;
		String  namespace  = xmlcontext.namespace;
		
		try {	
	    	//open element
			writer.writeStartElement(namespace, xmlcontext.name);			   	    	
			
	    	//add element value
			if( model.toString() == null) {
				// Checked after the start element is written, so this exception leaves that
				// element without its end.
				throw new SerializerException("Missing required element callType");
			}

			// The text content is exactly model.toString(); a null model fails with
			// NullPointerException at the check above, not with this SerializerException.
			writer.write(model.toString());

	    	//close element
	    	writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			// Encoder errors are logged with the class name and passed on wrapped, with the
			// original as the cause.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}

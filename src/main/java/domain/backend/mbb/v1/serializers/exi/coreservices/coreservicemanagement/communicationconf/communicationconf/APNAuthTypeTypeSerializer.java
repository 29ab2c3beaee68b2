/*
 * Writes an APN auth type model as a single element whose text is the model's toString value,
 * using the name and namespace from the caller's context. I/O and encoder failures are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.APNAuthTypeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class APNAuthTypeTypeSerializer implements IModelSerializer {
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
	
		// Cast to APNAuthTypeType model
		APNAuthTypeType model = (APNAuthTypeType) context.model;
				
		Writer writer = context.writer;
	
		String namespace = context.namespace;
	
	    try {
	    	writer.writeStartElement(namespace, context.name);
		      
		      // Only a null toString result triggers the exception; an empty string is written as
		      // empty text.
		      if (model.toString() != null) {
	    	writer.write(model.toString());
		        }
		        else {
		          throw new SerializerException("Missing required element APNAuthTypeType");
		        }
	    	// Closes the element opened above, after its one text value.
	    	writer.writeEndElement();
		}
		catch (IOException ioe)
		{
		    // Both handlers log with the class name as tag and wrap the cause in
		    // SerializerException.
		    Log.e(getClass().getName(), "I/O error while writting an element", ioe);
		    throw new SerializerException(ioe.getMessage(), ioe);
		}
		catch (EFXException efxe)
		{
		    Log.e(getClass().getName(), "EXI encoder error", efxe);
		    throw new SerializerException(efxe.getMessage(), efxe);
		}
	
		return null;
		}	
}

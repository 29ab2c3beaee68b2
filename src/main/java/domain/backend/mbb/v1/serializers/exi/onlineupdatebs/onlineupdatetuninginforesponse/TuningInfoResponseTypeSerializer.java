/*
 * Writes one tuning-info response element through the EXI writer. It opens the element named by
 * the incoming context, writes the required continueAfter and tuningInformationId children as text
 * in the child namespace, then closes the element. A missing child raises SerializerException.
 * Writer I/O and encoder failures are logged and rethrown as SerializerException, so callers
 * handle a single exception type.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatetuninginforesponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse.TuningInfoResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * 
 * TuningInfoResponseTypeSerializer is responsible to serialize data objects into the EXI format.
 * 
 */
public class TuningInfoResponseTypeSerializer implements IModelSerializer {
	
    private TuningInfoResponseType model = null;    
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        this.model = (TuningInfoResponseType)context.model;
        
        String currentNamespace = "http://www.automaker.example/mbb/onlineUpdateTuningInfoResponse";
        String currentNamespacePrefix = "onlineUpdateTuningInfoResponse";
        ExiSerializationContext nextContext;
	    // nextContext is used here only to supply the namespace for the child elements; its model
	    // stays null.
	    nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateTuningInfoResponse", "http://www.automaker.example/mbb/onlineUpdateTuningInfoResponse", context.name);

	    Writer writer = context.writer;
	    String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try{
        	
		    // The outer element uses the caller's namespace and name, and the children use
		    // nextNamespace. The children are written in a fixed order, continueAfter then
		    // tuningInformationId, and swapping the two blocks changes the output.
		    writer.writeStartElement(namespace, context.name);
		    
		    if (this.model.hasContinueAfter()){		
			    writer.writeStartElement(nextNamespace, "continueAfter");
			    // The long value is boxed and written as decimal text, so a continueAfter of 300
			    // becomes the characters "300".
			    writer.write(String.valueOf(new Long(this.model.getContinueAfter())));
			    writer.writeEndElement();
		    } else {
			    // This is thrown after the outer start element is already written.
			    // SerializerException is not caught by the handlers below, so it reaches the
			    // caller unchanged with the output partly emitted.
			    throw new SerializerException("Missing required Element continueAfter");
		    }		
										
		    if (this.model.hasTuningInformationId()){		
			    writer.writeStartElement(nextNamespace, "tuningInformationId");
			    writer.write(this.model.getTuningInformationId());
			    writer.writeEndElement();
		    } else {
			    throw new SerializerException("Missing required Element tuningInformationId");
		    }		

		    writer.writeEndElement();
        
        }catch(IOException e){
        	Log.e(getClass().getName(), "I/O error while writting an element", e);
	        throw new SerializerException(e.getMessage(),e);
        }catch(EFXException e){
        	Log.e(getClass().getName(), "EXI encoder error", e);
	        throw new SerializerException(e.getMessage(),e);
        }
        
		return null;
		
	}
	
}

/*
 * Writes a user-abort element on the EXI writer: it opens the element with the caller's namespace
 * and name, adds the optional automaticAbortTimeout and callDuration attributes, then writes the
 * required callType child through CallTypeSerializer and closes the element. The child context
 * carries this class's namespace, and the attributes use that same namespace. I/O and encoder
 * errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicevoice.coreservicevoice;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * CallAbortedByUserType serializer class for coreServiceVoice service
 *
 */
public class CallAbortedByUserTypeSerializer implements IModelSerializer {
	
	private final static String currentNamespace             = "http://www.vehicle-backend.example/mbb/coreServiceVoice";
	private final static String currentNamespacePrefix       = "coreServiceVoice";
	
	private CallAbortedByUserType model = null;
	
	/** 
	 * Constructor for coreServiceVoice Service CallAbortedByUserTypeSerializer.
	 * 
	 * After construction, you may use the serialize method to 
	 * translate between serialized (Object) and 
	 * model (CallAbortedByUserType) forms.
	 */
	public CallAbortedByUserTypeSerializer() {
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext xmlcontext = (ExiSerializationContext) context;

		model     = (CallAbortedByUserType) xmlcontext.model;
		
		ExiSerializationContext nextxmlcontext = new ExiSerializationContext(xmlcontext.writer, null, currentNamespacePrefix, currentNamespace, xmlcontext.name);
		
		Writer  writer            = xmlcontext.writer;
		String  namespace         = xmlcontext.namespace;
		String  nxtns             = nextxmlcontext.namespace;
		
		try {	
	    	//open element
			writer.writeStartElement(namespace,xmlcontext.name);
	    	//automaticAbortTimeout	    
	    	if( model.hasAutomaticAbortTimeout())
	    	{
	    		// Attributes are written straight after the start element and before any child
	    		// element, because attributes have to come before element content; the value comes
	    		// from the following write call.
	    		writer.writeAttribute(nxtns, "automaticAbortTimeout");
				// The value is written as its decimal text, so a timeout of 30 becomes "30".
				writer.write(String.valueOf(model.getAutomaticAbortTimeout()));
	    	}
	    	//callDuration	    
	    	if( model.hasCallDuration())
	    	{
	    		// Optional like the timeout: when the model has no duration, the attribute is left
	    		// out.
	    		writer.writeAttribute(nxtns, "callDuration");
				writer.write(String.valueOf(model.getCallDuration()));
	    	}
	    	
	    	//CallType
	    	if(model.hasCallType()) 
	    	{
				IModelSerializer callTypeSer = (IModelSerializer) new CallTypeSerializer();
				nextxmlcontext.model = model.getCallType();
				// Replaces the parent name that the context was built with, so the child is
				// written as "callType".
				nextxmlcontext.name  = "callType"; 
				callTypeSer.serialize(nextxmlcontext);
	    	} else {
				// Thrown after the start element and any attributes have been written; the end
				// element is then not written.
				throw new SerializerException("Missing required Element callType");
	    	}

	    	//close element
	    	writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Output is only what was written to the writer; null is always returned.
		return null;
	}

}

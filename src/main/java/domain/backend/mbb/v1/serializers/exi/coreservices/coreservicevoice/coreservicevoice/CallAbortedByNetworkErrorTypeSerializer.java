/*
 * Writes a network-error abort element to the EXI writer: it opens the element with the caller's
 * namespace and name, emits the required callType and networkError children through their own
 * serializers, and then closes it. Both children share one child context, which carries this
 * class's namespace, and its model and name are reset before each delegate call. I/O and encoder
 * failures are logged and rethrown as SerializerException with the original exception as the
 * cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicevoice.coreservicevoice;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * CallAbortedByNetworkErrorType serializer class for coreServiceVoice service
 *
 */
public class CallAbortedByNetworkErrorTypeSerializer implements IModelSerializer {
	
	private final static String currentNamespace             = "http://www.vehicle-backend.example/mbb/coreServiceVoice";
	private final static String currentNamespacePrefix       = "coreServiceVoice";
	
	private CallAbortedByNetworkErrorType model = null;
	
	/** 
	 * Constructor for coreServiceVoice Service CallAbortedByNetworkErrorTypeSerializer.
	 * 
	 * After construction, you may use the serialize method to 
	 * translate between serialized (Object) and 
	 * model (CallAbortedByNetworkErrorType) forms.
	 */
	public CallAbortedByNetworkErrorTypeSerializer() {
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext xmlcontext = (ExiSerializationContext) context;

		model     = (CallAbortedByNetworkErrorType) xmlcontext.model;
		
		// Built from the parent's element name, so that name stays in place until it is
		// overwritten for each child below.
		ExiSerializationContext nextxmlcontext = new ExiSerializationContext(xmlcontext.writer, null, currentNamespacePrefix, currentNamespace, xmlcontext.name);
		
		Writer  writer            = xmlcontext.writer;
		String  namespace         = xmlcontext.namespace;
		String  nxtns             = nextxmlcontext.namespace;
		
		try {	
	    	//open element
			writer.writeStartElement(namespace,xmlcontext.name);
	    	//CallType
	    	if(model.hasCallType()) 
	    	{
				IModelSerializer callTypeSer = (IModelSerializer) new CallTypeSerializer();
				nextxmlcontext.model = model.getCallType();
				// Must be set because the shared context still holds the parent's element name
				// from construction; without it the child would be written under the parent's
				// name.
				nextxmlcontext.name  = "callType"; 
				callTypeSer.serialize(nextxmlcontext);
	    	} else {
				// By now the start element has already been written, and the end element is
				// skipped when this is thrown.
				throw new SerializerException("Missing required Element callType");
	    	}
	    	
	    	//NetworkError
	    	if(model.hasNetworkError()) 
	    	{
				// The order of these two blocks fixes the output order: callType always comes
				// before networkError.
				IModelSerializer networkErrorSer = (IModelSerializer) new NetworkErrorSerializer();
				nextxmlcontext.model = model.getNetworkError();
				// Overwrites both the model and the name left by the callType step, so nothing
				// from the first child carries over.
				nextxmlcontext.name  = "networkError"; 
				networkErrorSer.serialize(nextxmlcontext);
	    	} else {
				throw new SerializerException("Missing required Element networkError");
	    	}
	    	//close element
	    	writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			// Wrapping both failure types keeps SerializerException as the only checked exception
			// callers see, with the cause kept.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// The element is written to the writer; the method always returns null.
		return null;
	}
}

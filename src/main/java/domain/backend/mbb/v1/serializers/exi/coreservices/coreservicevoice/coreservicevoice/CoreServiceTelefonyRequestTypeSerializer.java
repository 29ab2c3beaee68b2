/*
 * Writes a telephony request element on the EXI writer: it opens the element with the caller's
 * namespace and name, writes the one required callType child through CallTypeSerializer, then
 * closes it. The child gets its own context, which keeps the writer and uses this class's
 * namespace. I/O and encoder exceptions are logged and turned into SerializerException, so callers
 * handle a single failure type.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicevoice.coreservicevoice;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * CoreServiceTelefonyRequestType serializer class for coreServiceVoice service
 *
 */
public class CoreServiceTelefonyRequestTypeSerializer implements IModelSerializer {
	
	private final static String currentNamespace             = "http://www.vehicle-backend.example/mbb/coreServiceVoice";
	private final static String currentNamespacePrefix       = "coreServiceVoice";
	
	private CoreServiceTelefonyRequestType model = null;
	
	/** 
	 * Constructor for coreServiceVoice Service CoreServiceTelefonyRequestTypeSerializer.
	 * 
	 * After construction, you may use the serialize method to 
	 * translate between serialized (Object) and 
	 * model (CoreServiceTelefonyRequestType) forms.
	 */
	public CoreServiceTelefonyRequestTypeSerializer() {
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext xmlcontext = (ExiSerializationContext) context;

		model     = (CoreServiceTelefonyRequestType) xmlcontext.model;
		
		// Starts with the parent's element name; the name is replaced before the child is written,
		// and the model is set only once the child is known to exist.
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
				// Without this, the child would be written under the parent's element name
				// inherited from construction.
				nextxmlcontext.name  = "callType"; 
				callTypeSer.serialize(nextxmlcontext);
			} else {
				// Thrown after the start element is written, so the end element is not written on
				// this path.
				throw new SerializerException("Missing required Element callType");
			}
			
	    	//close element
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			// The original exception is kept as the cause, and its message becomes the message of
			// the SerializerException.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		// The element is produced on the writer; the return value is always null.
		return null;
	}

}

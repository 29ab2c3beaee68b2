/*
 * Serializes a call-aborted-by-network-error request by handing its one required child to
 * CallAbortedByNetworkErrorTypeSerializer, which writes the actual element on the shared EXI
 * writer under the element name the caller passed in. serialize stores the model in a field that
 * getDataFormat reads later, so getDataFormat must be called only after serialize.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CallAbortedByNetworkErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorTypeSerializer;

/**
 * CallAbortedByNetworkErrorRequest serializer class for coreServiceVoice service
 *
 */
public class CallAbortedByNetworkErrorRequestSerializer implements IModelSerializer {
	
	private final static String currentNamespace             = "http://www.vw.com/mbb/coreServiceVoice";
	private final static String currentNamespacePrefix       = "coreServiceVoice";
	
	private CallAbortedByNetworkErrorRequest model = null;
	
	/** 
	 * Constructor for coreServiceVoice Service CallAbortedByNetworkErrorRequestSerializer.
	 * 
	 * After construction, you may use the serialize method to 
	 * translate between serialized (Object) and 
	 * model (CallAbortedByNetworkErrorRequest) forms.
	 */
	public CallAbortedByNetworkErrorRequestSerializer() {
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext xmlcontext = (ExiSerializationContext) context;
		
		model = (CallAbortedByNetworkErrorRequest) xmlcontext.model;
				
		// The child context keeps the caller's writer and element name but takes this class's
		// namespace constants, so the delegate opens the element in that namespace; its model is
		// set below only once the child is known to exist.
		ExiSerializationContext nextxmlcontext = new ExiSerializationContext(xmlcontext.writer, null, currentNamespacePrefix, currentNamespace, xmlcontext.name);
					
		if(model.hasCallAbortedByNetworkErrorType()) 
		{
			IModelSerializer callAbortedByNetworkErrorTypeSer = (IModelSerializer) new CallAbortedByNetworkErrorTypeSerializer();
			nextxmlcontext.model = model.getCallAbortedByNetworkErrorType();
			callAbortedByNetworkErrorTypeSer.serialize(nextxmlcontext);

		} else {
			// Nothing has been written yet at this point, so a request without its child leaves
			// the writer untouched.
			throw new SerializerException("Missing required Element callAbortedByNetworkErrorType");
		}

		// All output goes through the writer, and the return value is always null.
		return null;
	}
	
	public String getDataFormat() {
		// Places the model's schema name between a fixed vendor media-type prefix and the "+xml"
		// suffix; before serialize runs, the model field is still null.
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml"; 
	}

}

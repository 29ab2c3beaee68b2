/*
 * Serializes a call-aborted-by-user request by passing its required child to
 * CallAbortedByUserTypeSerializer, which writes the element through the caller's EXI writer under
 * the caller's element name. The model is kept in a field so that getDataFormat, called after
 * serialize, can build the media type from its schema name.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CallAbortedByUserRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserTypeSerializer;

/**
 * CallAbortedByUserRequest serializer class for coreServiceVoice service
 *
 */
public class CallAbortedByUserRequestSerializer implements IModelSerializer {
	
	private final static String currentNamespace             = "http://www.vw.com/mbb/coreServiceVoice";
	private final static String currentNamespacePrefix       = "coreServiceVoice";
	
	private CallAbortedByUserRequest model = null;
	
	/** 
	 * Constructor for coreServiceVoice Service CallAbortedByUserRequestSerializer.
	 * 
	 * After construction, you may use the serialize method to 
	 * translate between serialized (Object) and 
	 * model (CallAbortedByUserRequest) forms.
	 */
	public CallAbortedByUserRequestSerializer() {
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext xmlcontext = (ExiSerializationContext) context;

		model = (CallAbortedByUserRequest) xmlcontext.model;
				
		// Carries the same writer and element name into the delegate, with this class's prefix and
		// namespace, so the child element is written in that namespace rather than the caller's.
		ExiSerializationContext nextxmlcontext = new ExiSerializationContext(xmlcontext.writer, null, currentNamespacePrefix, currentNamespace, xmlcontext.name);
					
		if(model.hasCallAbortedByUserType()) 
		{
			IModelSerializer callAbortedByUserTypeSer = (IModelSerializer) new CallAbortedByUserTypeSerializer();
			nextxmlcontext.model = model.getCallAbortedByUserType();
			callAbortedByUserTypeSer.serialize(nextxmlcontext);
		} else {
			// Thrown before anything reaches the writer, so a request missing its child produces
			// no partial output.
			throw new SerializerException("Missing required Element callAbortedByUserType");
		}

		// The serialized form lives in the writer; serialize itself always returns null.
		return null;
	}
	
	public String getDataFormat() {
		// Needs the model stored by serialize; if serialize has not run, the field is null and the
		// call throws NullPointerException.
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml"; 
	}

}

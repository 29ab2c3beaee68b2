/*
 * Serializes a core telephony request by delegating its single required child to
 * CoreServiceTelefonyRequestTypeSerializer on a new context that shares the caller's writer and
 * element name. The request model is kept in a field, which getDataFormat reads to build the media
 * type, so the two methods must be called in that order.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CoreServiceTelephonyRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestTypeSerializer;

/**
 * CoreServiceTelephonyRequest serializer class for coreServiceVoice service
 *
 */
public class CoreServiceTelephonyRequestSerializer implements IModelSerializer {
	
	private final static String currentNamespace             = "http://www.vw.com/mbb/coreServiceVoice";
	private final static String currentNamespacePrefix       = "coreServiceVoice";
	
	private CoreServiceTelephonyRequest model = null;
	
	/** 
	 * Constructor for coreServiceVoice Service CoreServiceTelephonyRequestSerializer.
	 * 
	 * After construction, you may use the serialize method to 
	 * translate between serialized (Object) and 
	 * model (CoreServiceTelephonyRequest) forms.
	 */
	public CoreServiceTelephonyRequestSerializer() {
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext xmlcontext = (ExiSerializationContext) context;

		model = (CoreServiceTelephonyRequest) xmlcontext.model;
				
		// The delegate uses this context's namespace when it opens the element, so the child is
		// written in this class's namespace under the caller's element name.
		ExiSerializationContext nextxmlcontext = new ExiSerializationContext(xmlcontext.writer, null, currentNamespacePrefix, currentNamespace, xmlcontext.name);
					
		if(model.hasCoreServiceTelefonyRequestType()) 
		{
			IModelSerializer coreServiceTelefonyReqTypeSer = (IModelSerializer) new CoreServiceTelefonyRequestTypeSerializer();
			nextxmlcontext.model = model.getCoreServiceTelefonyRequestType();
			coreServiceTelefonyReqTypeSer.serialize(nextxmlcontext);
		} else {
			// Raised before any write, so the writer is left unchanged when the child is absent.
			throw new SerializerException("Missing required Element coreServiceTelefonyRequestType");
		}
		// Nothing is returned; the result is the content written to the shared writer.
		return null;
	}
	
	public String getDataFormat() {
		// The schema name is set between a fixed vendor prefix and "+xml"; the model comes from
		// the last serialize call, so calling this first fails on the null field.
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml"; 
	}

}

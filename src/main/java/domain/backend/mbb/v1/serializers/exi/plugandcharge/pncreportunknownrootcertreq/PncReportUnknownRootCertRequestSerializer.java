package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncreportunknownrootcertreq;

import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq.PncReportUnknownRootCertRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * EFX (Efficient XML) Serializer for the pncReportUnknownRootCertReq schema
 *
 * Request to report an unknown root certificate containers certificates via MBB
 */
public class PncReportUnknownRootCertRequestSerializer implements IModelSerializer {

	// **
	// Fields
	// **

	/**
	 * The XML schema model
	 */
	private PncReportUnknownRootCertRequest model = null;
	
	// **
	// Methods
	// **
	
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		// Context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		// XML schema model
		model = (PncReportUnknownRootCertRequest)context.model;

		// Serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncReportUnknownRootCertReq", "http://www.vw.com/mbb/pncReportUnknownRootCertReq", context.name);

		// Serialize the root element
		
		// <pncReportUnknownRootCertReq>
		if(model.hasPncReportUnknownRootCertReq()) {
			// Complex element
			IModelSerializer childSerializer = new PncReportUnknownRootCertReqTypeSerializer();
			// The nested type gets a shared writer and the element name from the caller's context.
			nextContext.model = model.getPncReportUnknownRootCertReq();
			// Child exceptions pass up unchanged, and a missing root element throws before
			// anything is written.
			childSerializer.serialize(nextContext);
		} else
			throw new SerializerException("Missing required Element pncReportUnknownRootCertReq");
		// </pncReportUnknownRootCertReq>

		return null;
	}

	// **
	// Getters
	// **
	
	public String getDataFormat() { return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml"; }

}

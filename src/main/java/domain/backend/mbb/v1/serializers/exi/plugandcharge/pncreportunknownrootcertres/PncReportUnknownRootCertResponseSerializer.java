/*
 * Serializes the response wrapper by checking that it holds its required inner response and
 * handing that inner object to the type serializer. The context passed on keeps the caller's
 * writer and element name but carries the report namespace, so the root element comes out in that
 * namespace. getDataFormat reads the stored model, so it works only after serialize has run.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncreportunknownrootcertres;

import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncReportUnknownRootCertResponseSerializer implements IModelSerializer {
	
	private PncReportUnknownRootCertResponse model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		
    	model = (PncReportUnknownRootCertResponse) ec.model;
    	
		final String current_ns = "http://www.vw.com/mbb/pncReportUnknownRootCertRes";
		final String current_pre = "pncReportUnknownRootCertRes";
		ExiSerializationContext next_ec = new ExiSerializationContext(ec.writer, null, current_pre, current_ns, ec.name);
		
		

		// core serialization code
		if (!model.hasPncReportUnknownRootCertRes())
			throw new SerializerException("Missing required Element pncReportUnknownRootCertRes");

			
						
				// Get value for: domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResType pncReportUnknownRootCertRes			
						
				IModelSerializer element;
								
				// A fresh serializer is created on each call, and the child context supplies the
				// model, name and namespace it writes with.
				element = new PncReportUnknownRootCertResTypeSerializer();
				next_ec.model = model.getPncReportUnknownRootCertRes();				
				element.serialize(next_ec);
						
				
			
		return null;
	}

	public String getDataFormat() {
		// Throws NullPointerException if called before serialize, because model is still null
		// then.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}

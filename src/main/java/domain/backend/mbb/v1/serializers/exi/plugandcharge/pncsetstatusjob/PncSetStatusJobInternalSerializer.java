/*
 * Serializes the internal set-status-job wrapper: it requires the inner job and delegates it to
 * PncSetStatusJobTypeSerializer. The context passed on keeps the caller's writer and element name
 * but switches to the job namespace. Its model stays null until the inner job is assigned.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncsetstatusjob;

import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncSetStatusJobInternalSerializer implements IModelSerializer {
	
	private PncSetStatusJobInternal model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		
    	model = (PncSetStatusJobInternal) ec.model;
    	
		final String current_ns = "http://www.vw.com/mbb/pncSetStatusJob";
		final String current_pre = "pncSetStatusJob";
		ExiSerializationContext next_ec = new ExiSerializationContext(ec.writer, null, current_pre, current_ns, ec.name);
		
		

		// core serialization code
		if (!model.hasPncSetStatusJob())
			throw new SerializerException("Missing required Element pncSetStatusJob");

			
						
				// Get value for: domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType pncSetStatusJob			
						
				IModelSerializer element;
								
				// The wrapper writes no element of its own, so the outer element comes from the
				// type serializer under the caller's element name.
				element = new PncSetStatusJobTypeSerializer();
				next_ec.model = model.getPncSetStatusJob();				
				element.serialize(next_ec);
						
				
			
		return null;
	}

}

package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptsettimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * This is an entry point for the EXI serialization of the outgoing requests.
 */
public class RptSetTimerJobInternalSerializer implements IModelSerializer {
	
	/**
	 * Define an instance variable and assign it dummy value
	 */
	private RptSetTimerJobInternal model = null;

	/**
	 * This method serializes the class attribute values into a EXI document
	 * @param context Context of serialization
	 * @return always null
	 * @throws SerializerException if the required element is missing
	 */
	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext oldCtx = (ExiSerializationContext) context;
		model = (RptSetTimerJobInternal) oldCtx.model;
		
		String newNS = "http://www.vw.com/mbb/rptSetTimerJob";
		String ns = "rptSetTimerJob";
		
		// The child context passes on the caller's element name, so the type serializer opens its
		// element with that same name.
		ExiSerializationContext newCtx = new ExiSerializationContext (
				oldCtx.writer, null, "rptSetTimerJob", "http://www.vw.com/mbb/rptSetTimerJob", oldCtx.name);
		// write child rptSetTimerJob
		if (model.hasRptSetTimerJob()) {
			IModelSerializer serializer = new RptSetTimerJobTypeSerializer();
			newCtx.model = model.getRptSetTimerJob();
			serializer.serialize(newCtx);
		
		} else {
			throw new SerializerException ("Missing required Element rptSetTimerJob");
		}
		// Always null; the result exists only in the writer.
		return null;
	}


}

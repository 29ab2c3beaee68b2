package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * This is an entry point for the EXI serialization of the outgoing requests.
 */
public class RptSetProfileTimerJobInternalSerializer implements IModelSerializer {
	
	/**
	 * Define an instance variable and assign it dummy value
	 */
	private RptSetProfileTimerJobInternal model = null;

	/**
	 * This method serializes the class attribute values into a EXI document
	 * @param context Context of serialization
	 * @return always null
	 * @throws SerializerException if the required element is missing
	 */
	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
		// The context must be an ExiSerializationContext; any other SerializationContext fails
		// here with a ClassCastException.
		ExiSerializationContext oldCtx = (ExiSerializationContext) context;
		model = (RptSetProfileTimerJobInternal) oldCtx.model;
		
		String newNS = "http://www.vw.com/mbb/rptSetProfileTimerJob";
		String ns = "rptSetProfileTimerJob";
		
		// The child context shares the parent writer and keeps the parent element name, so the
		// wrapped type serializer writes its start tag under the caller's name rather than a new
		// one.
		ExiSerializationContext newCtx = new ExiSerializationContext (
				oldCtx.writer, null, "rptSetProfileTimerJob", "http://www.vw.com/mbb/rptSetProfileTimerJob", oldCtx.name);
		// write child rptSetProfileTimerJob
		if (model.hasRptSetProfileTimerJob()) {
			IModelSerializer serializer = new RptSetProfileTimerJobTypeSerializer();
			newCtx.model = model.getRptSetProfileTimerJob();
			serializer.serialize(newCtx);
		
		} else {
			throw new SerializerException ("Missing required Element rptSetProfileTimerJob");
		}
		// Always returns null; output goes only to the shared writer.
		return null;
	}


}

/*
 * Entry point for the pncUpdateStatusRes response. It checks that the wrapper model carries its
 * inner PncUpdateStatusResType and hands all encoding to PncUpdateStatusResTypeSerializer. It
 * writes nothing itself: the delegate opens the element using the caller's element name and the
 * namespace set here. getDataFormat reads the model stored by serialize, so serialize must run
 * first.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncupdatestatusres;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncUpdateStatusResponseSerializer implements IModelSerializer {
	private PncUpdateStatusResponse model = null;
	

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		// local vars 
		ExiSerializationContext exiContext = (ExiSerializationContext)context;

		model = (PncUpdateStatusResponse)exiContext.model;
		
		String currentNamespace = "http://www.vw.com/mbb/pncUpdateStatusRes";
		String currentNamespacePrefix = "pncUpdateStatusRes";
		// The new context reuses the caller's writer and element name but carries its own
		// namespace. Its model slot starts null and is filled just before delegation.
		ExiSerializationContext currentContext = new ExiSerializationContext(exiContext.writer,null,"pncUpdateStatusRes","http://www.vw.com/mbb/pncUpdateStatusRes",exiContext.name);
		
	

		if (model.hasPncUpdateStatusRes()) {
			IModelSerializer pncUpdateStatusResTypeSerializerInstance = new PncUpdateStatusResTypeSerializer();
			currentContext.model = model.getPncUpdateStatusRes();
			// Any SerializerException from the delegate, such as a missing session counter,
			// propagates unchanged.
			pncUpdateStatusResTypeSerializerInstance.serialize(currentContext);
		} else {
			throw new SerializerException("Missing required Element pncUpdateStatusRes");
		}
		
		// EXI serialization does not use a return value (all work is done by EXI encoding)
		return null;
	}
	
	/**
	 * Builds the media type by placing the model's schema name between a fixed vendor prefix and
	 * "+xml". For a schema name "abc" the result ends in ".abc+xml". If serialize has not run, the
	 * model field is null here.
	 */
	public String getDataFormat() {
		return new StringBuilder().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}

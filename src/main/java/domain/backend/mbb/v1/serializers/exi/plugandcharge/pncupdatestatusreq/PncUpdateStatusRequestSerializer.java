/*
 * Entry point for the update-status request. It requires the inner request body and passes it to
 * the body serializer in a child context, without writing an element of its own.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncUpdateStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncUpdateStatusRequestSerializer implements IModelSerializer {
	/**
	 * Set by serialize and read by getDataFormat, so getDataFormat must be called after serialize.
	 */
	private PncUpdateStatusRequest model = null;

    public String getDataFormat(){
        // The media type is built around the stored model's schema name and ends in "+xml".
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }


	@Override
	public Object serialize(SerializationContext ctx_p) throws SerializerException {
		ExiSerializationContext exiCtx = (ExiSerializationContext) ctx_p;
		model = (PncUpdateStatusRequest) exiCtx.model;
		String pncUpdateStatusReq_NamespaceURI = "http://www.vw.com/mbb/pncUpdateStatusReq";
		String pncUpdateStatusReq_NamespacePrefix = "pncUpdateStatusReq";
		ExiSerializationContext nextCtx = new ExiSerializationContext(exiCtx.writer, null, pncUpdateStatusReq_NamespacePrefix, pncUpdateStatusReq_NamespaceURI, exiCtx.name);
		
		/* get serializer */
		if(model.hasPncUpdateStatusReq()) {
			IModelSerializer l_serializer = new PncUpdateStatusReqTypeSerializer();
			nextCtx.model = model.getPncUpdateStatusReq();
			// No name is set here, so the body element takes the name nextCtx was built with, from
			// exiCtx.name.
			l_serializer.serialize(nextCtx);
		}
		else{
			throw new SerializerException("Missing required Element pncUpdateStatusReq");
		}
		return null;
	}
}

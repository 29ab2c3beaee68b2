/*
 * Writes the update-status request body: up to four optional information blocks, each delegated to
 * its own serializer, followed by a required session counter. Unlike the nested serializers, this
 * one skips absent blocks silently, so a request may carry any subset of them, including none. One
 * child context is shared, and its model and name are reset before each delegated call.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncUpdateStatusReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncUpdateStatusReqTypeSerializer implements IModelSerializer {
	
    private PncUpdateStatusReqType model = null;

	@Override
	public Object serialize(SerializationContext ctx_p) throws SerializerException {
		ExiSerializationContext exiCtx = (ExiSerializationContext) ctx_p;
		model = (PncUpdateStatusReqType) exiCtx.model;
		String pncUpdateStatusReq_NamespaceURI = "http://www.vw.com/mbb/pncUpdateStatusReq";
		String pncUpdateStatusReq_NamespacePrefix = "pncUpdateStatusReq";
		// The child context is built with a null model and the fixed request namespace. Every
		// block serializer below receives this same object.
		ExiSerializationContext nextCtx = new ExiSerializationContext(exiCtx.writer, null, pncUpdateStatusReq_NamespacePrefix, pncUpdateStatusReq_NamespaceURI, exiCtx.name);
		Writer writer = exiCtx.writer;
		String namespace = exiCtx.namespace;
		String pncUpdateStatusReq_Namespace = nextCtx.namespace;
		try {
			writer.writeStartElement(namespace, exiCtx.name);
			/* simple or complex types */
			if(model.hasPncContractInfo()) {
				// Block order in the output follows the order of these checks: contract info,
				// root-certificate container, status info, vehicle certificate, then the counter.
				IModelSerializer l_serializer = new PncContractInfoTypeSerializer();
				nextCtx.model = model.getPncContractInfo();
				nextCtx.name = "pncContractInfo";
				l_serializer.serialize(nextCtx);
			}
			if(model.hasPncRootCertContainerInfo()) {
				IModelSerializer l_serializer = new PncRootCertContainerInfoTypeSerializer();
				nextCtx.model = model.getPncRootCertContainerInfo();
				nextCtx.name = "pncRootCertContainerInfo";
				l_serializer.serialize(nextCtx);
			}
			if(model.hasPncStatusInfo()) {
				IModelSerializer l_serializer = new PncStatusInfoTypeSerializer();
				nextCtx.model = model.getPncStatusInfo();
				nextCtx.name = "pncStatusInfo";
				l_serializer.serialize(nextCtx);
			}
			if(model.hasPncVehicleCertInfo()) {
				IModelSerializer l_serializer = new PncVehicleCertInfoTypeSerializer();
				nextCtx.model = model.getPncVehicleCertInfo();
				nextCtx.name = "pncVehicleCertInfo";
				l_serializer.serialize(nextCtx);
			}
			if(model.hasSessionCounterPncEcu()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "sessionCounterPncEcu");
				// Written as decimal text, so a counter of 17 becomes "17".
				writer.write(String.valueOf(new Long(model.getSessionCounterPncEcu())));
				writer.writeEndElement();
			}else{
				// This is the only required child here. It is checked last, so any optional blocks
				// are already written when this throws.
				throw new SerializerException("Missing required Element sessionCounterPncEcu");
			}
			writer.writeEndElement();
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;

	}
}

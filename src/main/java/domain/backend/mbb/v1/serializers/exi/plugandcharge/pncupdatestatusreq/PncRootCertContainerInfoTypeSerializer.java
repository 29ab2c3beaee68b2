/*
 * Writes a root-certificate-container element with three required children in order. First comes
 * an id text leaf, then a report-unknown-status state and a status, each delegated to its own
 * serializer through one reused child context. A missing child stops serialization with
 * SerializerException, and I/O and encoder errors are logged and wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncRootCertContainerInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncRootCertContainerInfoTypeSerializer implements IModelSerializer {
	
    /**
     * Set from the context at the start of every serialize call and used only during that call.
     */
    private PncRootCertContainerInfoType model = null;

	@Override
	public Object serialize(SerializationContext ctx_p) throws SerializerException {
		ExiSerializationContext exiCtx = (ExiSerializationContext) ctx_p;
		model = (PncRootCertContainerInfoType) exiCtx.model;
		String pncUpdateStatusReq_NamespaceURI = "http://www.vw.com/mbb/pncUpdateStatusReq";
		String pncUpdateStatusReq_NamespacePrefix = "pncUpdateStatusReq";
		ExiSerializationContext nextCtx = new ExiSerializationContext(exiCtx.writer, null, pncUpdateStatusReq_NamespacePrefix, pncUpdateStatusReq_NamespaceURI, exiCtx.name);
		Writer writer = exiCtx.writer;
		String namespace = exiCtx.namespace;
		// Child elements use the request namespace held by nextCtx, not the namespace the parent
		// passed in.
		String pncUpdateStatusReq_Namespace = nextCtx.namespace;
		try {
			writer.writeStartElement(namespace, exiCtx.name);
			/* simple or complex types */
			if(model.hasId()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "id");
				writer.write(model.getId());
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element id");
			}
			if(model.hasReportUnknownStatus()){
				IModelSerializer l_serializer = new StateTypeSerializer();
				nextCtx.model = model.getReportUnknownStatus();
				nextCtx.name = "reportUnknownStatus";
				// StateTypeSerializer writes its own start and end tags inside this element, named
				// by nextCtx.name and placed in nextCtx's namespace.
				l_serializer.serialize(nextCtx);
			}
			else{
				throw new SerializerException("Missing required Element reportUnknownStatus");
			}
			if(model.hasStatus()){
				IModelSerializer l_serializer = new StatusTypeSerializer();
				nextCtx.model = model.getStatus();
				nextCtx.name = "status";
				l_serializer.serialize(nextCtx);
			}
			else{
				throw new SerializerException("Missing required Element status");
			}
			// The closing tag is written only after id, reportUnknownStatus and status are all
			// present and written.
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

/*
 * Writes a vehicle-certificate element with four required children in order: validity end and
 * start as xs:dateTime text, the certificate id, and a status delegated to the status serializer.
 * A missing child throws SerializerException at once, after this element has already been opened.
 * Write failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncVehicleCertInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncVehicleCertInfoTypeSerializer implements IModelSerializer {
	
    /**
     * Replaced on every serialize call by the model from the context.
     */
    private PncVehicleCertInfoType model = null;

	@Override
	public Object serialize(SerializationContext ctx_p) throws SerializerException {
		ExiSerializationContext exiCtx = (ExiSerializationContext) ctx_p;
		model = (PncVehicleCertInfoType) exiCtx.model;
		String pncUpdateStatusReq_NamespaceURI = "http://www.vw.com/mbb/pncUpdateStatusReq";
		String pncUpdateStatusReq_NamespacePrefix = "pncUpdateStatusReq";
		// The child context keeps the caller's writer. Only the status child uses its model and
		// name fields.
		ExiSerializationContext nextCtx = new ExiSerializationContext(exiCtx.writer, null, pncUpdateStatusReq_NamespacePrefix, pncUpdateStatusReq_NamespaceURI, exiCtx.name);
		Writer writer = exiCtx.writer;
		String namespace = exiCtx.namespace;
		String pncUpdateStatusReq_Namespace = nextCtx.namespace;
		try {
			// Opened under the caller's name, for example "pncVehicleCertInfo" when called by the
			// update-status body serializer.
			writer.writeStartElement(namespace, exiCtx.name);
			/* simple or complex types */
			if(model.hasCertValidityEnd()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "certValidityEnd");
				// Validity end is written before validity start. The output follows this code
				// order, not chronological order.
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getCertValidityEnd()));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element certValidityEnd");
			}
			if(model.hasCertValidityStart()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "certValidityStart");
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getCertValidityStart()));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element certValidityStart");
			}
			if(model.hasId()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "id");
				writer.write(model.getId());
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element id");
			}
			if(model.hasStatus()){
				IModelSerializer l_serializer = new StatusTypeSerializer();
				nextCtx.model = model.getStatus();
				// nextCtx.name sets the name the nested serializer gives the status element.
				nextCtx.name = "status";
				l_serializer.serialize(nextCtx);
			}
			else{
				throw new SerializerException("Missing required Element status");
			}
			// Closes the certificate element after status.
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

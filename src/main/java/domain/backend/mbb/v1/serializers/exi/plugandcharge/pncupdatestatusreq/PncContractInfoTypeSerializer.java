/*
 * Writes one contract-info element with twelve required children in a fixed order. Each child is
 * either a text leaf or is handed to the state or contract-state serializers through a shared
 * child context. That child context is built once and reused, so each nested call first sets its
 * model and name. Any absent child aborts the whole element with SerializerException, because no
 * child here is optional.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncContractInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncContractInfoTypeSerializer implements IModelSerializer {
	
    /**
     * Holds the model passed to the current serialize call. It is overwritten on each call and
     * read only inside it.
     */
    private PncContractInfoType model = null;

	@Override
	public Object serialize(SerializationContext ctx_p) throws SerializerException {
		ExiSerializationContext exiCtx = (ExiSerializationContext) ctx_p;
		model = (PncContractInfoType) exiCtx.model;
		String pncUpdateStatusReq_NamespaceURI = "http://www.vw.com/mbb/pncUpdateStatusReq";
		String pncUpdateStatusReq_NamespacePrefix = "pncUpdateStatusReq";
		// Uses the caller's writer but the fixed request namespace, so nested elements are written
		// in that namespace while this element itself uses the caller's namespace.
		ExiSerializationContext nextCtx = new ExiSerializationContext(exiCtx.writer, null, pncUpdateStatusReq_NamespacePrefix, pncUpdateStatusReq_NamespaceURI, exiCtx.name);
		Writer writer = exiCtx.writer;
		String namespace = exiCtx.namespace;
		String pncUpdateStatusReq_Namespace = nextCtx.namespace;
		try {
			// The wrapper element opens in the caller's namespace under the caller's chosen name.
			// It is closed only after every child has been written.
			writer.writeStartElement(namespace, exiCtx.name);
			/* simple or complex types */
			if(model.hasActivationState()){
				IModelSerializer l_serializer = new StateTypeSerializer();
				nextCtx.model = model.getActivationState();
				nextCtx.name = "activationState";
				l_serializer.serialize(nextCtx);
			}
			else{
				// This is thrown after the wrapper element is already open, so the caller receives
				// the exception with that element still unclosed on the writer.
				throw new SerializerException("Missing required Element activationState");
			}
			if(model.hasBlocking()){
				IModelSerializer l_serializer = new StateTypeSerializer();
				nextCtx.model = model.getBlocking();
				nextCtx.name = "blocking";
				l_serializer.serialize(nextCtx);
			}
			else{
				throw new SerializerException("Missing required Element blocking");
			}
			if(model.hasCertValidityEnd()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "certValidityEnd");
				// Calendar values are turned into xs:dateTime text by DatatypeHandler before being
				// written.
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
			if(model.hasContractMemoryIndex()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "contractMemoryIndex");
				// Numbers are written as plain decimal text, so a memory index of 2 becomes "2".
				writer.write(String.valueOf(new Long(model.getContractMemoryIndex())));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element contractMemoryIndex");
			}
			if(model.hasContractState()){
				// Reuses nextCtx. Its model and name are replaced here, so the values left from
				// the blocking element no longer apply.
				IModelSerializer l_serializer = new ContractStateTypeSerializer();
				nextCtx.model = model.getContractState();
				nextCtx.name = "contractState";
				l_serializer.serialize(nextCtx);
			}
			else{
				throw new SerializerException("Missing required Element contractState");
			}
			if(model.hasCurrencyUnit()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "currencyUnit");
				writer.write(model.getCurrencyUnit());
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element currencyUnit");
			}
			if(model.hasId()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "id");
				writer.write(model.getId());
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element id");
			}
			if(model.hasMaxPriceMultiplier()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "maxPriceMultiplier");
				writer.write(String.valueOf(new Long(model.getMaxPriceMultiplier())));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element maxPriceMultiplier");
			}
			if(model.hasMaxPriceValue()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "maxPriceValue");
				writer.write(String.valueOf(new Long(model.getMaxPriceValue())));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element maxPriceValue");
			}
			if(model.hasName()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "name");
				writer.write(model.getName());
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element name");
			}
			if(model.hasPriority()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "priority");
				writer.write(String.valueOf(new Long(model.getPriority())));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element priority");
			}
			// Closes the wrapper opened above. This line is reached only when all twelve children
			// were written.
			writer.writeEndElement();
			
		} catch (IOException e) {
			// I/O and encoder failures are logged and rethrown as SerializerException with the
			// original as cause, so callers handle a single exception type.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}

/*
 * Writes a status-info element holding eight required children. These are an activation status
 * delegated to the state serializer, a hardware-type string, a boolean implementation flag and
 * five counters written as decimal text. Each child is checked with its has-method first, and the
 * first missing one throws SerializerException, leaving the rest unwritten.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncStatusInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncStatusInfoTypeSerializer implements IModelSerializer {
	
    /**
     * Stores the model cast from the context for the duration of serialize.
     */
    private PncStatusInfoType model = null;

	@Override
	public Object serialize(SerializationContext ctx_p) throws SerializerException {
		ExiSerializationContext exiCtx = (ExiSerializationContext) ctx_p;
		model = (PncStatusInfoType) exiCtx.model;
		String pncUpdateStatusReq_NamespaceURI = "http://www.vw.com/mbb/pncUpdateStatusReq";
		String pncUpdateStatusReq_NamespacePrefix = "pncUpdateStatusReq";
		// The child context shares the caller's writer. Its model starts null and is filled only
		// for the delegated activationStatus child.
		ExiSerializationContext nextCtx = new ExiSerializationContext(exiCtx.writer, null, pncUpdateStatusReq_NamespacePrefix, pncUpdateStatusReq_NamespaceURI, exiCtx.name);
		Writer writer = exiCtx.writer;
		String namespace = exiCtx.namespace;
		String pncUpdateStatusReq_Namespace = nextCtx.namespace;
		try {
			// Opened in the namespace and under the name supplied by the caller, for example
			// "pncStatusInfo" from the update-status body serializer.
			writer.writeStartElement(namespace, exiCtx.name);
			/* simple or complex types */
			if(model.hasActivationStatus()){
				IModelSerializer l_serializer = new StateTypeSerializer();
				nextCtx.model = model.getActivationStatus();
				nextCtx.name = "activationStatus";
				l_serializer.serialize(nextCtx);
			}
			else{
				throw new SerializerException("Missing required Element activationStatus");
			}
			if(model.hasHardwareType()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "hardwareType");
				// The hardware-type string is passed straight to the writer without any
				// conversion.
				writer.write(model.getHardwareType());
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element hardwareType");
			}
			if(model.hasImplementationStatus()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "implementationStatus");
				// String.valueOf on the boxed value gives the text "true" or "false".
				writer.write(String.valueOf(new Boolean(model.getImplementationStatus())));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element implementationStatus");
			}
			if(model.hasNumberSupportedContractChains()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "numberSupportedContractChains");
				// Counters become decimal strings, so 4 supported contract chains is written as
				// "4".
				writer.write(String.valueOf(new Long(model.getNumberSupportedContractChains())));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element numberSupportedContractChains");
			}
			if(model.hasNumberSupportedPeRoots()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "numberSupportedPeRoots");
				writer.write(String.valueOf(new Long(model.getNumberSupportedPeRoots())));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element numberSupportedPeRoots");
			}
			if(model.hasNumberSupportedV2GRoots()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "numberSupportedV2GRoots");
				writer.write(String.valueOf(new Long(model.getNumberSupportedV2GRoots())));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element numberSupportedV2GRoots");
			}
			// The order of the checks sets the element order in the output. Moving one changes the
			// encoded document.
			if(model.hasSoftwareVersionMajor()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "softwareVersionMajor");
				writer.write(String.valueOf(new Long(model.getSoftwareVersionMajor())));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element softwareVersionMajor");
			}
			if(model.hasSoftwareVersionMinor()){
				writer.writeStartElement(pncUpdateStatusReq_Namespace, "softwareVersionMinor");
				writer.write(String.valueOf(new Long(model.getSoftwareVersionMinor())));
				writer.writeEndElement();
			}
			else{
				throw new SerializerException("Missing required Element softwareVersionMinor");
			}
			// Ends the status-info element after the last counter.
			writer.writeEndElement();
			
		} catch (IOException e) {
			// Logged under this class's name, then rethrown as SerializerException with the cause
			// attached.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}

package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallcontractackreq;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq.PncInstallContractAckReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccommontypes.ResponseCodeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

//Serializing PncInstallContractAckReqType
public class PncInstallContractAckReqTypeSerializer implements IModelSerializer {
	
	/**
	 * Holds the model from the most recent serialize call, so one instance should not be shared
	 * across concurrent calls.
	 */
	private PncInstallContractAckReqType model = null;
	
	//Serialize one model class to EXI
	@Override public Object serialize(SerializationContext ctx) throws SerializerException {
		
		// The cast throws ClassCastException if the caller passes a non-EXI context.
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		
		model = (PncInstallContractAckReqType) context.model;
		
		// Child elements are written in this namespace, while the outer element uses the namespace
		// of the incoming context.
		String currentNamespace = "http://www.vw.com/mbb/pncInstallContractAckReq";
		String currentNamespacePrefix = "pncInstallContractAckReq";
		
		//Generate serializer context for inner data.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		// Elements are written in a fixed order: contractMemoryIndex, responseCode, then
		// sessionCounterMbb. A missing required element throws after the start element is already
		// written, leaving the writer with an unclosed element.
		try {
			//Write start element with the namespace and name of the current context.
			context.writer.writeStartElement(context.namespace, context.name);
			
			//Serializing contractMemoryIndex of PncInstallContractAckReqType.
			if(model.hasContractMemoryIndex()) {
				//write start element
				context.writer.writeStartElement(nextContext.namespace, "contractMemoryIndex");
				
				//Write value
				context.writer.write(String.valueOf(new Long(model.getContractMemoryIndex())));
				
				//End element
				context.writer.writeEndElement();
			} else throw new SerializerException("Missing required Element contractMemoryIndex");
			
			//Serializing responseCode of PncInstallContractAckReqType.
			if(model.hasResponseCode()) {
				//Start element serialization. Get new serializer to serialize.
				IModelSerializer serializer = new ResponseCodeTypeSerializer();
				
				//Update model data in next serialization context
				nextContext.model = model.getResponseCode();
				
				//update element name of next serialization context
				nextContext.name = "responseCode";
				
				//Serializing
				serializer.serialize(nextContext);
				
			} else throw new SerializerException("Missing required Element responseCode");
			
			//Serializing sessionCounterMbb of PncInstallContractAckReqType.
			if(model.hasSessionCounterMbb()) {
				//write start element
				context.writer.writeStartElement(nextContext.namespace, "sessionCounterMbb");
				
				//Write value
				context.writer.write(String.valueOf(new Long(model.getSessionCounterMbb())));
				
				//End element
				context.writer.writeEndElement();
			} else throw new SerializerException("Missing required Element sessionCounterMbb");
			
			//End Element
			context.writer.writeEndElement();
			
			//No result
			return null;
		} catch (IOException e) {
			// Both I/O and encoder failures are logged and rethrown as SerializerException, so
			// callers only handle one exception type.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			// The original exception is kept as the cause so the encoder detail is not lost.
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
	}
}

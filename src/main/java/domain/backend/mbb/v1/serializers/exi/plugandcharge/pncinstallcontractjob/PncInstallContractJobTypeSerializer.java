package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallcontractjob;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

//Serializing PncInstallContractJobType
public class PncInstallContractJobTypeSerializer implements IModelSerializer {
	
	/**
	 * Holds the model from the last serialize call, so a single instance should not serve
	 * concurrent calls.
	 */
	private PncInstallContractJobType model = null;
	
	//Serialize one model class to EXI
	@Override public Object serialize(SerializationContext ctx) throws SerializerException {
		
		// The xsiType of the incoming context controls whether an xsi:type attribute is written.
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		
		// Required children are written in a fixed order: contractContainer, contractMemoryIndex,
		// then sessionCounterMbb.
		model = (PncInstallContractJobType) context.model;
		
		String currentNamespace = "http://www.vw.com/mbb/pncInstallContractJob";
		String currentNamespacePrefix = "pncInstallContractJob";
		
		//Generate serializer context for inner data.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		// A missing required element throws after the outer start element has been written,
		// leaving it unclosed.
		try {
			//Write start element with the namespace and name of the current context.
			context.writer.writeStartElement(context.namespace, context.name);
			
			//Write xsi:type for extend class
			if (context.xsiType != null) {
				// The attribute must directly follow the start element, before any child element
				// is written.
				context.writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// The type value is the namespace in braces followed by the type name, always
				// using this serializer's namespace.
				context.writer.write("{" + currentNamespace + "}" + context.xsiType);
			}
			
			//Serializing contractContainer of PncInstallContractJobType.
			if(model.hasContractContainer()) {
				//write start element
				context.writer.writeStartElement(nextContext.namespace, "contractContainer");
				
				//Write value
				context.writer.write(Base64.encode(model.getContractContainer()));
				
				//End element
				context.writer.writeEndElement();
			} else throw new SerializerException("Missing required Element contractContainer");
			
			//Serializing contractMemoryIndex of PncInstallContractJobType.
			if(model.hasContractMemoryIndex()) {
				//write start element
				context.writer.writeStartElement(nextContext.namespace, "contractMemoryIndex");
				
				//Write value
				context.writer.write(String.valueOf(new Long(model.getContractMemoryIndex())));
				
				//End element
				context.writer.writeEndElement();
			} else throw new SerializerException("Missing required Element contractMemoryIndex");
			
			//Serializing sessionCounterMbb of PncInstallContractJobType.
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
			// I/O failures during writing are wrapped with the original as cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			// Encoder failures are wrapped the same way, so callers catch only
			// SerializerException.
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
	}
}

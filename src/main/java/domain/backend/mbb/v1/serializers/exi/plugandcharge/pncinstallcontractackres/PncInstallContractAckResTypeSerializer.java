/*
 * Writes one PncInstallContractAckResType model as an EXI element. The element's namespace and
 * name come from the caller's context, and PncInstallContractAckResponseSerializer is one such
 * caller. Inside it, the required sessionCounterMbb child is written in the
 * pncInstallContractAckRes namespace, as the decimal text of the long value. A missing
 * sessionCounterMbb raises SerializerException. Writer I/O errors and encoder errors are logged,
 * then rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallcontractackres;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres.PncInstallContractAckResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

//Serializing PncInstallContractAckResType
public class PncInstallContractAckResTypeSerializer implements IModelSerializer {
	
	/**
	 * Each call overwrites this with the model it is serializing.
	 */
	private PncInstallContractAckResType model = null;
	
	//Serialize one model class to EXI
	@Override public Object serialize(SerializationContext ctx) throws SerializerException {
		
		// Any other context type fails here with ClassCastException.
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		
		model = (PncInstallContractAckResType) context.model;
		
		// Child elements use this namespace, while the outer element uses the caller's context
		// namespace.
		String currentNamespace = "http://www.vw.com/mbb/pncInstallContractAckRes";
		String currentNamespacePrefix = "pncInstallContractAckRes";
		
		//Generate serializer context for inner data.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		try {
			//Write start element with the namespace and name of the current context.
			context.writer.writeStartElement(context.namespace, context.name);
			
			//Serializing sessionCounterMbb of PncInstallContractAckResType.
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
			// Both handlers keep the original exception as the cause, so callers only need to
			// catch SerializerException.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
	}
}

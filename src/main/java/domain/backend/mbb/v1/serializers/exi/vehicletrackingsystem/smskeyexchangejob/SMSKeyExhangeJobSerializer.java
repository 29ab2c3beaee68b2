/*
 * Writes an SMS key exchange job as one EXI element. It opens an element named by the caller's
 * context in the caller's namespace, and adds an xsi:type attribute when the context carries one.
 * It then hands the required smsKeyExchange value to SmsKeyExchangeTypeSerializer through a child
 * context that shares the same writer, and closes the element. I/O and encoder failures are logged
 * and rewrapped as SerializerException; every other path returns null.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.smskeyexchangejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SMSKeyExhangeJobSerializer implements IModelSerializer {

	//Model
	private SMSKeyExhangeJob model = null;

	//Serializer
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException {

		//Prepare Serialization Context
		ExiSerializationContext parent = (ExiSerializationContext)sc;
		// The cast throws ClassCastException if the context holds a different model type; the
		// field is overwritten on each call.
		model = (SMSKeyExhangeJob)parent.model;		
		String namespace = "http://www.vw.com/mbb/SMSKeyExchangeJob"; //New namespace
		String prefix = "SMSKeyExchangeJob"; //New prefix
		// The child shares the parent's writer, so nested output lands inside the element opened
		// below; its job namespace also qualifies the xsi:type value.
		ExiSerializationContext child = new ExiSerializationContext(parent.writer, null, prefix, namespace, parent.name);

		//Start Serialization
		try {

			//Base
			Writer writer = parent.writer;
			String parentNamespace = parent.namespace;
			String childNamespace = child.namespace;
			writer.writeStartElement(parentNamespace, parent.name);

			//Add xsi:type (if needed)
			if(parent.xsiType != null){
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// The attribute name goes out first and its value with the next write, in
				// {namespace}name form; with xsiType T the value reads {job namespace}T.
				writer.write("{" + childNamespace + "}" + parent.xsiType);
			}

			//Mandatory field: smsKeyExchange
			if(!model.hasSmsKeyExchange()) throw new SerializerException("Missing required Element smsKeyExchange");
			// The required-field check above runs inside the try, but SerializerException is
			// neither caught type, so it reaches the caller without being logged.
			IModelSerializer fieldSerializer = new SmsKeyExchangeTypeSerializer();
			child.model = model.getSmsKeyExchange();
			// The name is set before delegating so the nested serializer writes its element as
			// smsKeyExchange rather than under the parent's name.
			child.name = "smsKeyExchange";
			// This must run between the start and end element calls so the child element nests
			// inside this one.
			fieldSerializer.serialize(child);

			//Close element
			writer.writeEndElement();						

		}catch(IOException e){
			// Both handlers keep the original cause, so callers only ever see SerializerException.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}catch (EFXException e) { 
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}				

		//Done
		return null;
	}

}

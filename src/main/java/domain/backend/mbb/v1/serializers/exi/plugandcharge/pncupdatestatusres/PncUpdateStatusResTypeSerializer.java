/*
 * Encodes a PncUpdateStatusResType as an EXI element that wraps one required child,
 * sessionCounterPncEcu, holding the counter as decimal text. The outer element takes its name and
 * namespace from the incoming context. The child is qualified with the namespace of a locally
 * built context. PncUpdateStatusResponseSerializer calls this class and supplies the outer
 * namespace. A missing counter aborts with SerializerException, and writer errors are logged and
 * wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncupdatestatusres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncUpdateStatusResTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model from the most recent serialize call and is overwritten on every call, so
	 * concurrent calls on one instance would share it.
	 */
	private PncUpdateStatusResType model = null;

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		// local vars 
		ExiSerializationContext exiContext = (ExiSerializationContext)context;
		model = (PncUpdateStatusResType)exiContext.model;
		
		String currentNamespace = "http://www.vendor.example/mbb/pncUpdateStatusRes";
		String currentNamespacePrefix = "pncUpdateStatusRes";
		// Below, only this context's namespace is read, and it is used to qualify the child
		// element.
		ExiSerializationContext currentContext = new ExiSerializationContext(exiContext.writer,null,"pncUpdateStatusRes","http://www.vendor.example/mbb/pncUpdateStatusRes",exiContext.name);
		Writer writer = exiContext.writer;
		String namespace = exiContext.namespace;
		String nextNamespace = currentContext.namespace;
		try {
			
		
			writer.writeStartElement(namespace, exiContext.name);
	
			// The counter is required: if it is absent, SerializerException is thrown after the
			// outer start element has already been written.
			if(! model.hasSessionCounterPncEcu()) throw new SerializerException("Missing required Element sessionCounterPncEcu");

			writer.writeStartElement(nextNamespace, "sessionCounterPncEcu");
			// The counter is boxed and written as decimal text, so 42 becomes "42".
			writer.write(String.valueOf(new Long(model.getSessionCounterPncEcu())));
			writer.writeEndElement();
			
			// Closes the outer element. Start and end calls must stay paired so the encoder's
			// element nesting stays balanced.
			writer.writeEndElement();
			// EXI serialization does not use a return value (all work is done by EXI encoding)
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
	}

}

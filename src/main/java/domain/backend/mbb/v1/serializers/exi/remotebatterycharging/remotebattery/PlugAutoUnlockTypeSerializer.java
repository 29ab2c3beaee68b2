/*
 * Writes a plug auto-unlock model as one EXI element with four required boolean children: AC once,
 * AC permanent, DC once and DC permanent. serialize casts the generic context to the EXI context
 * and stores the model. It opens the element under the name and namespace the caller supplied,
 * then writes the four children in fixed order under the remote battery namespace and closes the
 * element. Writer I/O errors and encoder errors are logged and rethrown as SerializerException
 * with the original exception as the cause.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugAutoUnlockType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PlugAutoUnlockTypeSerializer implements IModelSerializer{
	
	/**
	 * Set on each serialize call and replaced by the next one, so a reused instance holds only the
	 * last model it wrote.
	 */
	private PlugAutoUnlockType model = null;
	
	
	@Override
	public Object serialize(SerializationContext _serializationContext) throws SerializerException {
		//INFO to model serialization to XML of complexType 'PlugAutoUnlockType' using EXI
		ExiSerializationContext context = (ExiSerializationContext)_serializationContext;

		
		//register model
		model = ((PlugAutoUnlockType)((ExiSerializationContext) context).model);
		
		
		//namespace of the child elements
        String currentNamespace = "http://www.vw.com/mbb/remoteBattery";
		String currentNamespacePrefix = "remoteBattery";

		
        // This context is never passed to another serializer here; it only supplies the namespace
        // used for the child elements.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, 
				 null,
				currentNamespacePrefix,
				currentNamespace,
				context.name);
        
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = null;
		// Child elements get a null namespace if the child context carries none.
		if(nextContext.namespace!=null){
			nextNamespace = nextContext.namespace;
		}
		
        try { //I/O, EXI encoding and other errors
        
			//Open Element
			writer.writeStartElement(namespace,context.name);
			
			//Write each member serialization
			
			//Write element isAcOnceActive
			if(!model.hasIsAcOnceActive()) throw new SerializerException("Missing required Element isAcOnceActive");
			// The presence check runs after the outer start element has been written, so a missing
			// flag throws while an element is still open in the writer. Each flag is written as
			// the text true or false, so a set flag produces an isAcOnceActive element containing
			// true.
			writer.writeStartElement(nextNamespace,"isAcOnceActive");
			writer.write(String.valueOf(new Boolean( model.getIsAcOnceActive())));
			writer.writeEndElement(); //close isAcOnceActive
					
			
			//Write element isAcPermanentActive
			if(!model.hasIsAcPermanentActive()) throw new SerializerException("Missing required Element isAcPermanentActive");
			// The four child blocks run in this fixed order, and the emitted child elements follow
			// that same order.
			writer.writeStartElement(nextNamespace,"isAcPermanentActive");
			writer.write(String.valueOf(new Boolean( model.getIsAcPermanentActive())));
			writer.writeEndElement(); //close isAcPermanentActive
					
			
			//Write element isDcOnceActive
			if(!model.hasIsDcOnceActive()) throw new SerializerException("Missing required Element isDcOnceActive");
			writer.writeStartElement(nextNamespace,"isDcOnceActive");
			writer.write(String.valueOf(new Boolean( model.getIsDcOnceActive())));
			writer.writeEndElement(); //close isDcOnceActive
					
			
			//Write element isDcPermanentActive
			if(!model.hasIsDcPermanentActive()) throw new SerializerException("Missing required Element isDcPermanentActive");
			writer.writeStartElement(nextNamespace,"isDcPermanentActive");
			writer.write(String.valueOf(new Boolean( model.getIsDcPermanentActive())));
			writer.writeEndElement(); //close isDcPermanentActive
					
			
			//Close main Element
			writer.writeEndElement();
        
        } catch (IOException i) { //I/O errors
            // Logs under the class name as tag, then wraps the error so callers only have to
            // handle SerializerException.
            Log.e(this.getClass().getName(), "I/O error while writting an element", i);
            throw new SerializerException(i.getMessage(), i);
        } catch (EFXException e) { //EXI encoder errors
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
		}
		
		// All output goes straight to the writer, so this method always returns null.
		return null;
	}

}

/*
 * Writes the inner key-lookup record as one EXI element, named from the incoming context, with
 * keyName and then userId as text children. Both fields are required, and they are checked in the
 * order they are written, so the first absent one aborts the call. Writer I/O errors and encoder
 * errors are logged and rethrown as SerializerException with the original as cause, so callers
 * handle a single exception type.
 */
package domain.backend.mbb.v1.serializers.exi.keyvaluestore.kvsgetkeyrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class KvsGetKeyRequestTypeSerializer implements IModelSerializer {
	
	private KvsGetKeyRequestType model=null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
	
		/*
		 * Normal XSD node
		 */
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (KvsGetKeyRequestType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/kvsGetKeyRequest";
		String currentNamespacePrefix="kvsGetKeyRequest";
		// Built only to supply the namespace for the child elements; its model is never set.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"kvsGetKeyRequest",currentNamespace,context.name); 	
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace=nextContext.namespace;
		
		/* a sequence of the following elements */
		/* the element/choice keyName */
		/* the element/choice userId */
	
		try {
			
			// The wrapper uses the caller's namespace and name, while the children below use
			// nextNamespace.
			writer.writeStartElement(namespace,context.name);
			
				
			/* keyName */
			
			
			if(model.hasKeyName()) {
				writer.writeStartElement(nextNamespace,"keyName");
				writer.write(model.getKeyName());
				writer.writeEndElement();
			} else {
				// The handlers below do not catch this, so it escapes with the wrapper start
				// element written but never closed.
				throw new SerializerException("Missing required Element keyName");
			}
	
				
			/* userId */
			
			
			if(model.hasUserId()) {
				writer.writeStartElement(nextNamespace,"userId");
				writer.write(model.getUserId());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element userId");
			}
	
			
			// Reached only when both children were written, so the wrapper is closed only on
			// success.
			writer.writeEndElement();
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			// Keeps the original message and cause so the underlying I/O failure stays visible to
			// the caller.
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		
		return null;
	}

}

/*
 * Writes the inner request for recently updated keys as one EXI element with a single required
 * userId text child. It opens the wrapper under the caller's namespace and name, writes userId in
 * the child namespace, and closes the wrapper. If userId is absent, it throws a
 * SerializerException after the wrapper start has been written. Writer I/O errors and encoder
 * errors are logged and rethrown as SerializerException carrying the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.keyvaluestore.kvsgetlastupdatedkeysrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class KvsGetLastUpdatedKeysRequestTypeSerializer implements IModelSerializer {
	
	private KvsGetLastUpdatedKeysRequestType model=null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
	
		/*
		 * Normal XSD node
		 */
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (KvsGetLastUpdatedKeysRequestType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/kvsGetLastUpdatedKeysRequest";
		String currentNamespacePrefix="kvsGetLastUpdatedKeysRequest";
		// Only its namespace is used, for the userId element.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"kvsGetLastUpdatedKeysRequest",currentNamespace,context.name); 	
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace=nextContext.namespace;
		
		/* a sequence of the following elements */
		/* the element/choice userId */
	
		try {
			
			// The name comes from the caller's context, so the parent decides the element's name.
			writer.writeStartElement(namespace,context.name);
			
				
			/* userId */
			
			
			if(model.hasUserId()) {
				writer.writeStartElement(nextNamespace,"userId");
				writer.write(model.getUserId());
				writer.writeEndElement();
			} else {
				// Escapes the try block untouched, since neither handler catches it, and leaves
				// the wrapper unclosed.
				throw new SerializerException("Missing required Element userId");
			}
	
			
			// Closes the wrapper only after userId has been written.
			writer.writeEndElement();
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			// The encoder error is wrapped with its message and cause so callers deal with one
			// exception type.
			throw new SerializerException(e.getMessage(),e);
		}
		
		return null;
	}

}

/*
 * Writes the inner key-lookup response record as one EXI element holding four text children, in
 * the order keyName, readWrite, userId, value. Each child is required and checked just before it
 * is written, so a missing field stops serialization after the earlier children are already in the
 * writer. I/O errors and encoder errors are logged and rewrapped as SerializerException, so only
 * that type leaves serialize.
 */
package domain.backend.mbb.v1.serializers.exi.keyvaluestore.kvsgetkeyresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class KvsGetKeyResponseTypeSerializer implements IModelSerializer {
	
	private KvsGetKeyResponseType model=null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
	
		/*
		 * Normal XSD node
		 */
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (KvsGetKeyResponseType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/kvsGetKeyResponse";
		String currentNamespacePrefix="kvsGetKeyResponse";
		// Used only for its namespace, which the four child elements share.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"kvsGetKeyResponse",currentNamespace,context.name); 	
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace=nextContext.namespace;
		
		/* a sequence of the following elements */
		/* the element/choice keyName */
		/* the element/choice readWrite */
		/* the element/choice userId */
		/* the element/choice value */
	
		try {
			
			// Opens the wrapper with the caller's namespace and name; every child must follow
			// before it is closed.
			writer.writeStartElement(namespace,context.name);
			
				
			/* keyName */
			
			
			if(model.hasKeyName()) {
				writer.writeStartElement(nextNamespace,"keyName");
				writer.write(model.getKeyName());
				writer.writeEndElement();
			} else {
				// Thrown inside the try block but not matched by either handler, so it propagates
				// unchanged and leaves the wrapper open.
				throw new SerializerException("Missing required Element keyName");
			}
	
				
			/* readWrite */
			
			
			if(model.hasReadWrite()) {
				// Elements must appear in this order. If readWrite is missing, keyName has already
				// been written before the exception.
				writer.writeStartElement(nextNamespace,"readWrite");
				writer.write(model.getReadWrite());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element readWrite");
			}
	
				
			/* userId */
			
			
			if(model.hasUserId()) {
				writer.writeStartElement(nextNamespace,"userId");
				writer.write(model.getUserId());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element userId");
			}
	
				
			/* value */
			
			
			if(model.hasValue()) {
				writer.writeStartElement(nextNamespace,"value");
				writer.write(model.getValue());
				writer.writeEndElement();
			} else {
				// Last check: reaching it means the three earlier children are already written.
				throw new SerializerException("Missing required Element value");
			}
	
			
			// Closes the wrapper only after all four children succeed.
			writer.writeEndElement();
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			// Logged under a different message than I/O errors, but both end up as the same
			// exception type.
			throw new SerializerException(e.getMessage(),e);
		}
		
		return null;
	}

}

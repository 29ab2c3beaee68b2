/*
 * Serializes the outer key-lookup request message into EXI. It checks that the single required
 * child is present, then hands it to KvsGetKeyRequestTypeSerializer through a new context that
 * shares the same writer. That inner serializer writes the actual elements. The model taken from
 * the incoming context is kept in a field so getDataFormat can build a media type from it, so
 * serialize must run before getDataFormat.
 */
package domain.backend.mbb.v1.serializers.exi.keyvaluestore.kvsgetkeyrequest;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class KvsGetKeyRequestSerializer implements IModelSerializer {
	
	private KvsGetKeyRequest model=null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
	
		/*
		 * Normal XSD node
		 */
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// Kept in the field, not a local, because getDataFormat reads it later. A model of any
		// other class fails here with a ClassCastException.
		model = (KvsGetKeyRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/kvsGetKeyRequest";
		String currentNamespacePrefix="kvsGetKeyRequest";
		// The child context starts with a null model and gets one only on the present branch
		// below.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"kvsGetKeyRequest",currentNamespace,context.name); 	
		IModelSerializer serializer;
		
		/* a sequence of the following elements */

			
		/* the element kvsGetKeyRequest */
		
		
		if(model.hasKvsGetKeyRequest()) {
			serializer=new KvsGetKeyRequestTypeSerializer();
			nextContext.model=model.getKvsGetKeyRequest();
			serializer.serialize(nextContext);
		
		} else {
			throw new SerializerException("Missing required Element kvsGetKeyRequest");
		}
		
		
		// All output goes to the shared writer, so the return value is always null.
		return null;
	}

	/**
	 * Wraps the model's schema name in a fixed vendor prefix and a +xml suffix: a schema name S
	 * gives the prefix, then S, then +xml. Before serialize has run, model is null and this call
	 * fails.
	 */
	public String getDataFormat(){
		StringBuilder sb = new StringBuilder();
		sb.append("application/vnd.vwg.mbb.");
		sb.append(model.getXSDschemaName());
		sb.append("+xml");
		return sb.toString();
	}
}

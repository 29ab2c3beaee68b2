/*
 * Serializes the outer key-lookup response message into EXI. It checks that its single required
 * child is present and passes it to KvsGetKeyResponseTypeSerializer through a new context that
 * shares the writer. The response model is kept in a field because getDataFormat builds the media
 * type from its schema name, so getDataFormat depends on serialize having run first.
 */
package domain.backend.mbb.v1.serializers.exi.keyvaluestore.kvsgetkeyresponse;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class KvsGetKeyResponseSerializer implements IModelSerializer {
	
	private KvsGetKeyResponse model=null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
	
		/*
		 * Normal XSD node
		 */
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// A model that is not this response class fails here with a ClassCastException.
		model = (KvsGetKeyResponse) context.model;
		String currentNamespace = "http://www.vw.com/mbb/kvsGetKeyResponse";
		String currentNamespacePrefix="kvsGetKeyResponse";
		// The new context has no model yet; one is assigned only when the child exists.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"kvsGetKeyResponse",currentNamespace,context.name); 	
		IModelSerializer serializer;
		
		/* a sequence of the following elements */

			
		/* the element kvsGetKeyResponse */
		
		
		if(model.hasKvsGetKeyResponse()) {
			serializer=new KvsGetKeyResponseTypeSerializer();
			nextContext.model=model.getKvsGetKeyResponse();
			serializer.serialize(nextContext);
		
		} else {
			// No output is written on this path, because the type serializer is never reached.
			throw new SerializerException("Missing required Element kvsGetKeyResponse");
		}
		
		
		return null;
	}

	/**
	 * Gives the fixed vendor prefix, then the schema name, then +xml. It throws if serialize has
	 * not yet set model.
	 */
	public String getDataFormat(){
		StringBuilder sb = new StringBuilder();
		sb.append("application/vnd.vwg.mbb.");
		sb.append(model.getXSDschemaName());
		sb.append("+xml");
		return sb.toString();
	}
}

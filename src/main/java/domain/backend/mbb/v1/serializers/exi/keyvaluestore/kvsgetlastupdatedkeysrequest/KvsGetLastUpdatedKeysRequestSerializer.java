/*
 * Serializes the outer request for recently updated keys into EXI by delegating its one required
 * child to KvsGetLastUpdatedKeysRequestTypeSerializer. The delegate gets a fresh context that
 * shares the writer. The top-level model stays in a field after serialize returns, and
 * getDataFormat relies on that field, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.exi.keyvaluestore.kvsgetlastupdatedkeysrequest;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class KvsGetLastUpdatedKeysRequestSerializer implements IModelSerializer {
	
	private KvsGetLastUpdatedKeysRequest model=null;
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
	
		/*
		 * Normal XSD node
		 */
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// The model is stored for getDataFormat. Passing any other model class throws a
		// ClassCastException here.
		model = (KvsGetLastUpdatedKeysRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/kvsGetLastUpdatedKeysRequest";
		String currentNamespacePrefix="kvsGetLastUpdatedKeysRequest";
		// The model starts null and is assigned only when the child is present.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"kvsGetLastUpdatedKeysRequest",currentNamespace,context.name); 	
		IModelSerializer serializer;
		
		/* a sequence of the following elements */

			
		/* the element kvsGetLastUpdatedKeysRequest */
		
		
		if(model.hasKvsGetLastUpdatedKeysRequest()) {
			serializer=new KvsGetLastUpdatedKeysRequestTypeSerializer();
			nextContext.model=model.getKvsGetLastUpdatedKeysRequest();
			serializer.serialize(nextContext);
		
		} else {
			// Aborts before any element is written, because the delegate never runs.
			throw new SerializerException("Missing required Element kvsGetLastUpdatedKeysRequest");
		}
		
		
		// Always null; the encoded output lives in the shared writer.
		return null;
	}

	/**
	 * For schema name S, returns the fixed vendor prefix followed by S and +xml. A null model,
	 * meaning serialize has not run, makes this fail.
	 */
	public String getDataFormat(){
		StringBuilder sb = new StringBuilder();
		sb.append("application/vnd.vwg.mbb.");
		sb.append(model.getXSDschemaName());
		sb.append("+xml");
		return sb.toString();
	}
}

/*
 * Serializes a RemoteDataExchangeJob root model by passing its required RemoteDataExchange child
 * to RemoteDataExchangeJobTypeSerializer. This class writes nothing itself. It prepares a
 * sub-context that shares the caller's writer and element name but uses this schema's namespace
 * and prefix. A root model without the child is rejected with SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilekey.remotedataexchangejob.RemoteDataExchangeJobTypeSerializer;

/**
 * XML Serialisierer für die RootModel-Klasse RemoteDataExchangeJob
 */
public class RemoteDataExchangeJobSerializer implements IModelSerializer {

	private RemoteDataExchangeJob model;

	public RemoteDataExchangeJobSerializer() {
		this.model = null;
	}

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		this.model = (RemoteDataExchangeJob) ctx.model;
		String NAMESPACE = "http://www.vw.com/mbb/remoteDataExchangeJob";
		String NAMESPACEPREFIX = "remoteDataExchangeJob";
		// The sub-context's model slot stays null until the presence check below succeeds.
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		// Serialize Child: RemoteDataExchange
		if (model.hasRemoteDataExchange()) {
			IModelSerializer serializer = new RemoteDataExchangeJobTypeSerializer();
			subctx.model = model.getRemoteDataExchange();
			serializer.serialize(subctx);
		} else {
			throw new SerializerException("Missing required Element remoteDataExchange");
		}
		
		// Results go to the shared writer, so null is always returned.
		return null;
		
		
	}

}

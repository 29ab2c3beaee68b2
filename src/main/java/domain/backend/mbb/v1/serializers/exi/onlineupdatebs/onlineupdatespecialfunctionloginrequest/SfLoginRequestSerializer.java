/*
 * Serializes a special-function login request. It requires the sfLoginRequest part and passes it,
 * with the caller's writer and element name, to SfLoginRequestTypeSerializer, which writes the
 * element and its nested ecu list. It writes nothing itself and returns null. getDataFormat reads
 * the schema name from the model stored by serialize, so serialize must run first.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class SfLoginRequestSerializer implements IModelSerializer {

	private SfLoginRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = ( ExiSerializationContext ) serializationContext;
		model = ( SfLoginRequest ) context.model;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest";
		String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginRequest";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateSpecialFunctionLoginRequest", "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", context.name);
		if(model.hasSfLoginRequest()) {
			IModelSerializer serializer = new SfLoginRequestTypeSerializer();
			nextContext.model = model.getSfLoginRequest();
			serializer.serialize(nextContext);
		} else {
			// Thrown before anything is written, because the check comes before any nested call.
			throw new SerializerException("Missing required Element sfLoginRequest");
		}
		return null;
	}

	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}

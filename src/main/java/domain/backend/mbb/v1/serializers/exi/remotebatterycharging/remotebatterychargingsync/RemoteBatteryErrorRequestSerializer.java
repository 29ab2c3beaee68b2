package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.RemoteBatteryErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for remoteBatteryErrorRequest; it only records the model and writes nothing to the
 * writer.
 */
public class RemoteBatteryErrorRequestSerializer implements IModelSerializer{
	
	/**
	 * Set by serialize and read by getDataFormat, so serialize must run first on the same
	 * instance.
	 */
	private RemoteBatteryErrorRequest model = null;
	
	
	@Override
	public Object serialize(SerializationContext _serializationContext) throws SerializerException {
		//SELECT to model serialization to XML of element 'remoteBatteryErrorRequest' using EXI
		ExiSerializationContext context = (ExiSerializationContext)_serializationContext;

		
		//register model
		model = ((RemoteBatteryErrorRequest)((ExiSerializationContext) context).model);
		
		
		//namespace of the child elements
		String currentNamespace = "http://www.vw.com/mbb/remoteBatteryCharging";
		String currentNamespacePrefix = "remoteBatteryCharging";

		
        //the child context is created but no content is written
        new ExiSerializationContext(context.writer, 
				 null,
				currentNamespacePrefix,
				currentNamespace,
				context.name);
		
		// No bytes reach the writer from this class, and the return value is always null.
		return null;
	}

 	/**
 	 * Depends on serialize having set model; before that it throws NullPointerException.
 	 */
 	public String getDataFormat(){
 		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
 	}
}

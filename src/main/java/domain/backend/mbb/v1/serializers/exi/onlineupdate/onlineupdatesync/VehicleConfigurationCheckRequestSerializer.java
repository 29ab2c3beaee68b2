/*
 * Casts the incoming context to the EXI context, stores its model and builds a child context, then
 * returns null without calling the writer. getDataFormat turns the stored model's schema name into
 * a media type string, so serialize must run before it.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.VehicleConfigurationCheckRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class VehicleConfigurationCheckRequestSerializer implements IModelSerializer {
	/**
	 * Null until serialize assigns it; getDataFormat on a fresh instance throws
	 * NullPointerException.
	 */
	private VehicleConfigurationCheckRequest model = null;

	public VehicleConfigurationCheckRequestSerializer() {	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws SerializerException
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Get the EXI serialization context first
		ExiSerializationContext exiContext = (ExiSerializationContext) serializationContext;
		this.model = (VehicleConfigurationCheckRequest) exiContext.model;

		// Obtain the namespace for current model
		String namespace = "http://www.vw.com/mbb/onlineUpdate";
		String namespacePrefix = "onlineUpdate";

		// We create a new context to pass context for child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(exiContext.writer,
				null, namespacePrefix, namespace, exiContext.name);
		
		return null;
	}

	public String getDataFormat() {
		// Concatenates the fixed prefix, the schema name and "+xml"; schema name abc ends the
		// result in ".abc+xml".
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}

/*
 * Serializes a put request by handing its single required vehicle configuration child to
 * OnlineUpdateVehicleConfigurationTypeSerializer on the same writer. The child context carries the
 * writer, the configuration namespace and prefix, and the caller's element name unchanged. A
 * missing child stops serialization with SerializerException, and getDataFormat reads the model
 * that serialize stores.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateVehicleConfigurationReportPutRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationTypeSerializer;

public class OnlineUpdateVehicleConfigurationReportPutRequestSerializer implements IModelSerializer {
	/**
	 * Assigned by serialize; getDataFormat dereferences it, so it must not be called on a fresh
	 * instance.
	 */
	private OnlineUpdateVehicleConfigurationReportPutRequest model = null;

	public OnlineUpdateVehicleConfigurationReportPutRequestSerializer() {	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws SerializerException
	 */

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Get the EXI serialization context first
		ExiSerializationContext exiContext = (ExiSerializationContext) serializationContext;
		this.model = (OnlineUpdateVehicleConfigurationReportPutRequest) exiContext.model;

		// Obtain the namespace for current model
		String namespace = "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration";
		String namespacePrefix = "onlineUpdateVehicleConfiguration";

		// We create a new context to pass context for child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(exiContext.writer,
				null, namespacePrefix, namespace, exiContext.name);
		
		IModelSerializer serializer = null;
		// Element name = onlineUpdateVehicleConfiguration of type OnlineUpdateVehicleConfigurationType
		// Serialize required element
		if (model.hasOnlineUpdateVehicleConfiguration()) {
			// The child serializer gets the configuration through nextContext.model, and any
			// SerializerException it throws reaches the caller unchanged.
			serializer = new OnlineUpdateVehicleConfigurationTypeSerializer();
			nextContext.model = model.getOnlineUpdateVehicleConfiguration();
			serializer.serialize(nextContext);
		} else {
			// Raised before the writer is touched by this class, so a request without a
			// configuration produces no output from here.
			throw new SerializerException("Missing required Element onlineUpdateVehicleConfiguration");
		}
		return null;
	}

	public String getDataFormat() {
		// Media type built from the stored model's schema name; for a schema name abc the result
		// ends in ".abc+xml".
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}

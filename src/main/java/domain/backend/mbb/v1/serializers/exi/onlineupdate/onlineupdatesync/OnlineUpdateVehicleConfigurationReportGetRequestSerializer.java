/*
 * Casts the incoming context to the EXI context, stores its model and builds a child context from
 * the caller's writer and element name, then returns null; serialize makes no writer calls of its
 * own. getDataFormat builds a media type string from the stored model's schema name, so it relies
 * on serialize having run first.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateVehicleConfigurationReportGetRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class OnlineUpdateVehicleConfigurationReportGetRequestSerializer implements IModelSerializer {
	/**
	 * Set only by serialize and null until then, so calling getDataFormat first throws
	 * NullPointerException.
	 */
	private OnlineUpdateVehicleConfigurationReportGetRequest model = null;

	public OnlineUpdateVehicleConfigurationReportGetRequestSerializer() {	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws SerializerException
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Get the EXI serialization context first
		ExiSerializationContext exiContext = (ExiSerializationContext) serializationContext;
		this.model = (OnlineUpdateVehicleConfigurationReportGetRequest) exiContext.model;

		// Obtain the namespace for current model
		String namespace = "http://www.vw.com/mbb/onlineUpdateSync";
		String namespacePrefix = "";

		// We create a new context to pass context for child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(exiContext.writer,
				null, namespacePrefix, namespace, exiContext.name);
		
		return null;
	}

	public String getDataFormat() {
		// Joins the fixed prefix, the model's schema name and "+xml"; a schema name of abc ends
		// the result in ".abc+xml".
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}

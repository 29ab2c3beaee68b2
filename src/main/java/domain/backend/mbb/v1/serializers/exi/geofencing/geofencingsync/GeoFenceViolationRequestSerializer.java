/*
 * Serializes a geofencing violation request by passing its single required child to
 * GeoFenceViolationRequestTypeSerializer through a nested EXI context; the request writes no
 * element of its own. The child keeps the caller's writer and element name but is given the
 * geoFencing namespace and prefix. getDataFormat builds its result from the model stored by
 * serialize, so it must be called afterwards.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencingsync;

import domain.backend.mbb.v1.models.geofencing.geofencingsync.GeoFenceViolationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.geofencing.geofencing.GeoFenceViolationRequestTypeSerializer;

public class GeoFenceViolationRequestSerializer implements IModelSerializer
{

	private GeoFenceViolationRequest model;

	public GeoFenceViolationRequestSerializer()
	{
		super();
		model = null;
	}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		ExiSerializationContext ctx = (ExiSerializationContext) context;
		this.model = (GeoFenceViolationRequest)ctx.model;
		// Setting current namespace values
		String ownNamespace = "http://www.vw.com/mbb/geoFencing";
		String ownNamespacePrefix = "geoFencing";
		
		// Setting nested context
		ExiSerializationContext nestedCtx = new ExiSerializationContext(ctx.writer, null, ownNamespacePrefix, ownNamespace, ctx.name);
		// The child is required, and when it is absent the exception is raised before anything
		// reaches the writer.
		if (model.hasGeoFenceViolationRequestType()){
			IModelSerializer submodelSerializer = new GeoFenceViolationRequestTypeSerializer();
			nestedCtx.model = model.getGeoFenceViolationRequestType();
			submodelSerializer.serialize(nestedCtx);
		}else{
			throw new SerializerException("Missing required Element geoFenceViolationRequestType");
		}
		return null;
	}

	public String getDataFormat()
	{
		// A schema name S yields application/vnd.vwg.mbb.S+xml; model is only non-null once
		// serialize has stored it.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}

/*
 * Builds the data format string for a geofencing error request. serialize stores the model taken
 * from the EXI context and returns null without writing anything. getDataFormat reads that stored
 * model, so serialize must run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencingsync;

import domain.backend.mbb.v1.models.geofencing.geofencingsync.GeoFenceErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class GeoFenceErrorRequestSerializer implements IModelSerializer
{

	/**
	 * Set by serialize and read by getDataFormat; it is null until serialize has run.
	 */
	private GeoFenceErrorRequest model;

	public GeoFenceErrorRequestSerializer()
	{
		super();
		model = null;
	}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		ExiSerializationContext ctx = (ExiSerializationContext) context;
		this.model = (GeoFenceErrorRequest)ctx.model;
		// Setting current namespace values
		String ownNamespace = "http://www.vw.com/mbb/geoFencing";
		String ownNamespacePrefix = "geoFencing";
		
		// Setting nested context; nothing is written for this request
		ExiSerializationContext nestedCtx = new ExiSerializationContext(ctx.writer, null, ownNamespacePrefix, ownNamespace, ctx.name);
		return null;
	}

	public String getDataFormat()
	{
		// Wraps the model's schema name as a media type, so a schema name S gives
		// application/vnd.vwg.mbb.S+xml; called before serialize it dereferences a null model.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}

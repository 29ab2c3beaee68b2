/*
 * Serializes an OdcConfStatusRequest by delegating its only content, odcConfStatus, to
 * OdcConfStatusTypeSerializer, which writes the element itself. The request adds no wrapper
 * element of its own. getDataFormat builds a media type from the model's schema name, so it
 * depends on an earlier serialize call having stored the model.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.OdcConfStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for model OdcConfStatusRequest
 */
public class OdcConfStatusRequestSerializer implements IModelSerializer {
	/**
	 * Set by serialize; until serialize runs it is null and getDataFormat has no schema name to
	 * read.
	 */
	private OdcConfStatusRequest model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (OdcConfStatusRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/odcConfStatus";
		String currentNamespacePrefix = "odcConfStatus";

		// internal context used to serialize submodels
        ExiSerializationContext localCtx = new ExiSerializationContext(context.writer,
        	null,
        	"odcConfStatus",
        	"http://www.vw.com/mbb/odcConfStatus",
        	context.name);

		// localCtx.name is left as the caller's name, so the status element takes the request's
		// element name, in the local context's namespace.
		if(model.hasOdcConfStatus()) {
			IModelSerializer odcConfStatusSerializer = new OdcConfStatusTypeSerializer();

			localCtx.model = model.getOdcConfStatus();
			odcConfStatusSerializer.serialize(localCtx);

		} else {
			throw new SerializerException("Missing required Element odcConfStatus");
		}

		return null;
	}

	public String getDataFormat() {
		// The schema name sits between a fixed media-type prefix and a +xml suffix.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}


}

/*
 * Casts the generic context to the EXI context, stores the DownloadResourcesRequestV2 model from
 * it in a field, builds a child context bound to the downloadResourcesRequestV2 namespace, and
 * returns null. getDataFormat derives a media type from that stored model, so serialize must run
 * on the same instance first.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.DownloadResourcesRequestV2;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class DownloadResourcesRequestV2Serializer implements IModelSerializer {
	/**
	 * Set only by serialize and read by getDataFormat, so the instance holds state between those
	 * two calls.
	 */
	private DownloadResourcesRequestV2 model = null;
	
	/**
	 * Throws ClassCastException if the context is not an ExiSerializationContext or its model is
	 * not a DownloadResourcesRequestV2.
	 */
	@Override
	public Object serialize(SerializationContext serializationContextParam) throws SerializerException {
		// cast context to exi implementation
		ExiSerializationContext serializationContext = (ExiSerializationContext) serializationContextParam;

		// set model
		this.model = (DownloadResourcesRequestV2) serializationContext.model;

		// set current namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/downloadResourcesRequestV2";
		String currentNamespacePrefix = "downloadResourcesRequestV2";

		// set next context for child elements
		ExiSerializationContext nextSerializationContext = new ExiSerializationContext(
				serializationContext.writer,
				null,
				"downloadResourcesRequestV2",
				"http://www.vw.com/mbb/downloadResourcesRequestV2",
				serializationContext.name
				);

		return null;
	}

	/**
	 * With a model whose schema name is abc, this yields application/vnd.vwg.mbb.abc+xml; before
	 * serialize the model is null and this throws NullPointerException.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}

/*
 * Serializes a RetrieveVTANResponse root model by passing its required inner response to
 * RetrieveVTANResponseTypeSerializer. The sub-context reuses the caller's writer and element name
 * and supplies this schema's namespace and prefix for the type serializer to write with. serialize
 * stores the root model so that getDataFormat, called afterwards, can read its XSD schema name. A
 * missing inner response raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RetrieveVTANResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilekey.retrievevtanresponse.RetrieveVTANResponseTypeSerializer;

/**
 * XML Serialisierer für die RootModel-Klasse RetrieveVTANResponse
 */
public class RetrieveVTANResponseSerializer implements IModelSerializer {

	/**
	 * Holds the last serialized root model and stays null before the first serialize call.
	 */
	private RetrieveVTANResponse model;

	public RetrieveVTANResponseSerializer() {
		this.model = null;
	}

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		this.model = (RetrieveVTANResponse) ctx.model;
		String NAMESPACE = "http://www.vw.com/mbb/retrieveVTANResponse";
		String NAMESPACEPREFIX = "retrieveVTANResponse";
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		// Serialize Child: RetrieveVTANResponse
		if (model.hasRetrieveVTANResponse()) {
			IModelSerializer serializer = new RetrieveVTANResponseTypeSerializer();
			subctx.model = model.getRetrieveVTANResponse();
			serializer.serialize(subctx);
		} else {
			throw new SerializerException("Missing required Element retrieveVTANResponse");
		}
		
		// The writer carries the output, so the return value is always null.
		return null;
		
		
	}

	/**
	 * Returns the fixed prefix, the stored model's XSD schema name, and "+xml" joined; a schema
	 * name "v" gives a result ending in "v+xml". It throws NullPointerException when called before
	 * serialize.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}

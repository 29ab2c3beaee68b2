/*
 * Serializes the top-level DLC challenge request document by handing its one required child to the
 * request type serializer, and reports the document's media type. serialize writes nothing
 * directly. The child context carries the caller's writer and element name with this schema's
 * prefix and URI. getDataFormat depends on the model field set by serialize, so it is called
 * afterwards.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class VkmsDlcChallengeRequestSerializer implements IModelSerializer {

private VkmsDlcChallengeRequest model = null;

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {

		ExiSerializationContext exiContext = (ExiSerializationContext) context;
		model = (VkmsDlcChallengeRequest) exiContext.model;
		
		final String _SELFNAMESPACE = "http://www.vw.com/mbb/vkmsDlcChallengeRequest";
		final String _SELFNAMESPACE_PREFIX = "vkmsDlcChallengeRequest";
		
		String writeNamespace = _SELFNAMESPACE_PREFIX;
		String namespaceURI = _SELFNAMESPACE;
		ExiSerializationContext childContext = new ExiSerializationContext(exiContext.writer, null, _SELFNAMESPACE_PREFIX, _SELFNAMESPACE, exiContext.name);
		

		
		if (model.hasVkmsDlcChallengeRequest())
		{
			IModelSerializer _serializer = new domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequestTypeSerializer();

					// The nested serializer gets the caller's element name unchanged, so it writes
					// the root element.
					childContext.model = model.getVkmsDlcChallengeRequest();

				_serializer.serialize(childContext);
				}
		else
			{
			throw new SerializerException(
				"Missing required Element vkmsDlcChallengeRequest");
			}
			
			
		return null;
	}

	public String getDataFormat()
	{
		// Result is a fixed media-type prefix, then the model's XSD schema name, then "+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}

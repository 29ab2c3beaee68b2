/*
 * Unwraps an MbbInternalImportPOI model and hands its importPOI to ImportPOISerializer, writing no
 * element of its own. The child context's name is never reset here, so it keeps the caller's
 * element name and the ImportPOI element takes that name. Without an importPOI, the method throws
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.MbbInternalImportPOI;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalImportPOISerializer implements IModelSerializer {

	private MbbInternalImportPOI model = null;
	
	/**
	* Serializes model
	* 
	* @param serializationContext The serialization context
	* @return null
	*/
	@Override
	public Object serialize (SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (MbbInternalImportPOI) context.model;
		String currentNamespace = "http://www.vw.com/mbb/poiImport";
		String currentNamespacePrefix = "poiImport";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "poiImport", "http://www.vw.com/mbb/poiImport", context.name);

		// There is no try block here. Any SerializerException from ImportPOISerializer passes
		// straight through to the caller.
		if (model.hasImportPOI()) {
			IModelSerializer serializer = new ImportPOISerializer();
			nextContext.model = model.getImportPOI();
			serializer.serialize(nextContext);
			return null;
		} else {
			throw new SerializerException("Missing required Element importPOI");
		}
	}
}

/*
 * Serializes an installed-base put request by passing its single required installedBaseCollection
 * child to the collection serializer, then keeps the model so getDataFormat can build the media
 * type. Output goes to the caller's writer, and the method always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBasePutRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Model serializer class for installedBasePutRequest
 * @see InstalledBasePutRequest
 */
public class InstalledBasePutRequestSerializer implements IModelSerializer {
	
	/**
	 * Set by serialize. getDataFormat reads it, so it must be called after serialize on the same
	 * instance.
	 */
	private InstalledBasePutRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context	= (ExiSerializationContext)serializationContext;
		model = (InstalledBasePutRequest)context.model;
		
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		String currentNamespacePrefix = "sm";
		// The child context reuses the caller's writer and element name and selects the
		// service-management namespace with prefix sm. The collection serializer receives it once
		// its model is set below.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement",context.name);

		//Element: installedBaseCollection
		if( model.hasInstalledBaseCollection() ) {
			IModelSerializer elementSerializer = new InstalledBaseCollectionTypeSerializer();
			nextContext.model = model.getInstalledBaseCollection();
			elementSerializer.serialize(nextContext);
		} else {
			// Without a collection nothing is written, and serialization stops here.
			throw new SerializerException("Missing required Element installedBaseCollection");
		}
		
		return null;
	}
	
	/**
	 * Gets the schema name and creates the data format.
	 */
	public String getDataFormat(){
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
	
}

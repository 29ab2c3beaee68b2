/*
 * Encodes a POI model as one EXI element. It has up to three optional attributes
 * (immediateDestination, name, POIID), followed by the child elements address (optional),
 * geoCoordinate (required) and VIPCategory (optional). AddressSerializer, GeoCoordinateSerializer
 * and VIPCategorySerializer write the children through one shared child context in the poiImport
 * namespace, and each call first sets that context's model and name. ImportPOISerializer in this
 * package uses this class for its POI child.
 */
package domain.backend.mbb.v1.serializers.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POI;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class POISerializer implements IModelSerializer {

	/**
	 * Holds the model of the latest call; each serialize call overwrites it.
	 */
	private POI model = null;
	
	/**
	* Serializes model
	* 
	* @param serializationContext The serialization context
	* @return null
	*/
	@Override
	public Object serialize (SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (POI) context.model;
		String currentNamespace = "http://www.carmaker.example/mbb/poiImport";
		String currentNamespacePrefix = "poiImport";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "poiImport", "http://www.carmaker.example/mbb/poiImport", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// All attributes are written before the first child element, because once a child
			// starts, the parent's attribute list is closed.
			if (model.hasImmediateDestination()) { 
				writer.writeAttribute(nextNamespace, "immediateDestination");
				//write an attribute value
				writer.write(String.valueOf(model.getImmediateDestination()));
			}
			if (model.hasName()) {
				// The name is written as returned, while the other two attributes go through
				// String.valueOf.
				writer.writeAttribute(nextNamespace, "name");
				writer.write(model.getName());
			}
			if (model.hasPOIID()) {
				writer.writeAttribute(nextNamespace, "POIID");
				//write an attribute value
				writer.write(String.valueOf(model.getPOIID()));
			}

			// address comes before the required geoCoordinate check. A POI with an address but no
			// geoCoordinate therefore has its address element written before the exception is
			// thrown.
			if (model.hasAddress()) { 

				IModelSerializer serializer = new AddressSerializer();
				nextContext.model = model.getAddress();
				nextContext.name = "address";
				serializer.serialize(nextContext);

			}
			if (!model.hasGeoCoordinate()) {
				throw new SerializerException("Missing required Element geoCoordinate");
			}

			IModelSerializer serializer = new GeoCoordinateSerializer();
			nextContext.model = model.getGeoCoordinate();
			nextContext.name = "geoCoordinate";
			serializer.serialize(nextContext);

			if (model.hasVIPCategory()) {

				// VIPCategorySerializer writes the category's toString text as the content of the
				// element named here.
				IModelSerializer serializer1 = new VIPCategorySerializer();
				nextContext.model = model.getVIPCategory();
				nextContext.name = "VIPCategory";
				serializer1.serialize(nextContext);

			}

			// The element closes only after all present children are written, in the order
			// address, geoCoordinate, VIPCategory.
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			// A SerializerException from a child serializer or the geoCoordinate check is not
			// caught here and reaches the caller unlogged.
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
	}
}

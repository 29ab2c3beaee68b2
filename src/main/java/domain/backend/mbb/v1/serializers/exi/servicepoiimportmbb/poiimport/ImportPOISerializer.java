/*
 * Encodes an ImportPOI model as one EXI element that must contain a single POI child, which
 * POISerializer writes under the name "POI" in the poiImport namespace. The element may also carry
 * an xsi:type attribute taken from the caller's context, which lets a caller mark the element's
 * schema type. A missing POI raises SerializerException, and writer errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.ImportPOI;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ImportPOISerializer implements IModelSerializer {

	private ImportPOI model = null;
	
	/**
	* Serializes model
	* 
	* @param serializationContext The serialization context
	* @return null
	*/
	@Override
	public Object serialize (SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ImportPOI) context.model;
		String currentNamespace = "http://www.carmaker.example/mbb/poiImport";
		String currentNamespacePrefix = "poiImport";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "poiImport", "http://www.carmaker.example/mbb/poiImport", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// Written only when the caller set xsiType. The value is the type name prefixed by the
			// poiImport namespace in braces, so an xsiType of "T" becomes "{namespace}T". It must
			// precede the POI child, because attributes follow the start element directly.
			if (context.xsiType != null) {
				//write xsi:type attribute
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write("{http://www.carmaker.example/mbb/poiImport}" + context.xsiType);
			}
			// This check runs after the start element and any xsi:type are written, so on failure
			// the element is already open in the output.
			if (!model.hasPOI()) {
				throw new SerializerException("Missing required Element POI");
			}

			// The child context gets the POI model and a fixed name before the call, and the child
			// element is complete before this element closes.
			IModelSerializer serializer = new POISerializer();
			nextContext.model = model.getPOI();
			nextContext.name = "POI";
			serializer.serialize(nextContext);

			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
	}
}

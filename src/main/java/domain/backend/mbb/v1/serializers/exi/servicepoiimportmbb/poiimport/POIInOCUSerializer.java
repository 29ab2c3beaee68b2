/*
 * Encodes a POIInOCU model as one EXI element named by the caller's context, with a single
 * optional POIID attribute in the poiImport namespace. When the model has no POIID, the output is
 * just the start and end element. Writer I/O and encoder failures are logged with this class's
 * name and rethrown as SerializerException with the original as the cause.
 */
package domain.backend.mbb.v1.serializers.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POIInOCU;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class POIInOCUSerializer implements IModelSerializer {

	/**
	 * Holds the model of the latest call; each serialize call overwrites it.
	 */
	private POIInOCU model = null;
	
	/**
	* Serializes model
	* 
	* @param serializationContext The serialization context
	* @return null
	*/
	@Override
	public Object serialize (SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (POIInOCU) context.model;
		String currentNamespace = "http://www.carmaker.example/mbb/poiImport";
		String currentNamespacePrefix = "poiImport";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "poiImport", "http://www.carmaker.example/mbb/poiImport", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// String.valueOf gives the text of whatever value getPOIID returns; the attribute must
			// be written before the element closes.
			if (model.hasPOIID()) {
				writer.writeAttribute(nextNamespace, "POIID");
				//write an attribute value
				writer.write(String.valueOf(model.getPOIID()));
			}
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			// Only IOException and EFXException are handled, and each is logged before it is
			// wrapped.
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
	}
}

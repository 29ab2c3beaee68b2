/*
 * Encodes a DataAckByRNS model as one EXI element with no content, named by the caller's context.
 * It has up to two optional attributes in the poiImport namespace, freeRNSPositions and POIID.
 * Each attribute is written only when the model reports it present, so a model with neither yields
 * a bare start and end element. Writer and encoder errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.DataAckByRNS;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DataAckByRNSSerializer implements IModelSerializer {

	/**
	 * Holds the model of the latest call; each serialize call overwrites it.
	 */
	private DataAckByRNS model = null;
	
	/**
	* Serializes model
	* 
	* @param serializationContext The serialization context
	* @return null
	*/
	@Override
	public Object serialize (SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (DataAckByRNS) context.model;
		String currentNamespace = "http://www.carmaker.example/mbb/poiImport";
		String currentNamespacePrefix = "poiImport";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "poiImport", "http://www.carmaker.example/mbb/poiImport", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// String.valueOf turns whatever the getter returns into attribute text, so a value of
			// 3 is written as "3".
			if (model.hasFreeRNSPositions()) {
				writer.writeAttribute(nextNamespace, "freeRNSPositions");
				//write an attribute value
				writer.write(String.valueOf(model.getFreeRNSPositions()));
			}
			// POIID follows freeRNSPositions. Both must be written before writeEndElement, since
			// attributes belong to the open element.
			if (model.hasPOIID()) {
				writer.writeAttribute(nextNamespace, "POIID");
				//write an attribute value
				writer.write(String.valueOf(model.getPOIID()));
			}
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			// Both writer exceptions are logged and wrapped into SerializerException, keeping the
			// original as the cause.
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
	}
}

/*
 * Writes the top-level POI response model as an EXI element containing one PoiResults child per
 * entry in the model's list. Each entry is encoded by PoiResultsTypeSerializer through a single
 * shared child context. When the model has no results, or the list is empty, only the wrapper is
 * written. Errors from the writer are logged and rethrown as SerializerException, and the method
 * returns null.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallgetpoiresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.InfocallGetPOIResponseType;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
* Platform response data type.
* Encodes complex data type 
**/
public class InfocallGetPOIResponseTypeSerializer implements IModelSerializer {

	private InfocallGetPOIResponseType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		model = (InfocallGetPOIResponseType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/infocallGetPOIResponse";
		String currentNamespacePrefix = "infocallGetPOIResponse";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
				null, currentNamespacePrefix, currentNamespace, context.name);

				
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);
			
				// Encode optional complex type element PoiResults
				if (model.hasPoiResults()) {
					// The hasPoiResults check guards the list access; entries are written in the
					// list's iteration order.
					List elementList = model.getPoiResults();
					Iterator itr = elementList.iterator();
					while (itr.hasNext()) {
						// The cast throws ClassCastException for a list element that is not a
						// PoiResultsType.
						nextContext.model = (PoiResultsType) itr.next();
						// The same nextContext is reused for every item, so model and name are
						// reset on each pass, and a new serializer instance is created per item.
						nextContext.name = "PoiResults"; //$NON-NLS-1$
						IModelSerializer serializer  = new PoiResultsTypeSerializer();
						serializer.serialize(nextContext);
					}
				}
			
			// Closes the wrapper after the last PoiResults child, so all of them nest inside it.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

}

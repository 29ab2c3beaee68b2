/*
 * Writes a group of POI results as an EXI element: optional category, source and totalCount
 * attributes, then one PoiResult child per list entry. Each entry is encoded by
 * PoiResultTypeSerializer. This is the middle level of the POI response:
 * InfocallGetPOIResponseTypeSerializer calls it for each PoiResults entry, and it calls
 * PoiResultTypeSerializer for each result. Errors are logged and rethrown as SerializerException,
 * and the method returns null.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallgetpoiresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultType;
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
* Contains result POIs.
* Encodes complex data type 
**/
public class PoiResultsTypeSerializer implements IModelSerializer {

	private PoiResultsType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		model = (PoiResultsType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/infocallGetPOIResponse";
		String currentNamespacePrefix = "infocallGetPOIResponse";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
				null, currentNamespacePrefix, currentNamespace, context.name);

				
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);
			
			
			// Encode optional attribute category
			if (model.hasCategory()) {
				// All three attribute blocks run before any child element is written, as
				// attributes must directly follow the start tag.
				writer.writeAttribute(nextNamespace, "category"); //$NON-NLS-1$
				writer.write(model.getCategory());
			}
		
			// Encode optional attribute source
			if (model.hasSource()) {
				writer.writeAttribute(nextNamespace, "source"); //$NON-NLS-1$
				writer.write(model.getSource());
			}
		
			// Encode optional attribute totalCount
			if (model.hasTotalCount()) {
				writer.writeAttribute(nextNamespace, "totalCount"); //$NON-NLS-1$
				// totalCount is written as text, so 12 becomes "12". It comes from the model
				// rather than from counting the list, so it can differ from the number of
				// PoiResult children written.
				writer.write(String.valueOf(model.getTotalCount()));
			}
		
				// Encode optional complex type element PoiResult
				if (model.hasPoiResult()) {
					// Items go out in list order; an empty list writes no children.
					List elementList = model.getPoiResult();
					Iterator itr = elementList.iterator();
					while (itr.hasNext()) {
						// The cast throws ClassCastException for a list element that is not a
						// PoiResultType, after earlier items have been written.
						nextContext.model = (PoiResultType) itr.next();
						nextContext.name = "PoiResult"; //$NON-NLS-1$
						IModelSerializer serializer  = new PoiResultTypeSerializer();
						serializer.serialize(nextContext);
					}
				}
			
			// Closes the group after its attributes and every PoiResult child.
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

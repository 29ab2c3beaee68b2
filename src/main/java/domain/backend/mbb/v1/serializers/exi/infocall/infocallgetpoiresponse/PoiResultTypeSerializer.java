/*
 * Writes one POI result as an EXI element. Optional id and immediateDestination attributes come
 * first, then the required name, description and type text children. The required Position and
 * Address children follow, delegated to PositionTypeSerializer and AddressTypeSerializer. A
 * missing required child throws SerializerException at that point, after everything before it has
 * been written. The nested serializers share this writer through one child context whose model and
 * name are reset before each call.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallgetpoiresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* Provides the data elements for a POI result item and an id attribute to reference / select an entry.
* Encodes complex data type 
**/
public class PoiResultTypeSerializer implements IModelSerializer {

	private PoiResultType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		model = (PoiResultType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/infocallGetPOIResponse";
		String currentNamespacePrefix = "infocallGetPOIResponse";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
				null, currentNamespacePrefix, currentNamespace, context.name);

				
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			// Opened under the name the caller sets; PoiResultsTypeSerializer passes "PoiResult".
			writer.writeStartElement(namespace, context.name);
			
			
			// Encode optional attribute id
			if (model.hasId()) {
				// An attribute is written by naming it and then writing its value. Attributes must
				// come right after the start tag, before any child element, so both attribute
				// blocks precede name.
				writer.writeAttribute(nextNamespace, "id"); //$NON-NLS-1$
				writer.write(model.getId());
			}
		
			// Encode optional attribute immediateDestination
			if (model.hasImmediateDestination()) {
				writer.writeAttribute(nextNamespace, "immediateDestination"); //$NON-NLS-1$
				// String.valueOf turns whatever getImmediateDestination returns into its text form
				// before it is written.
				writer.write(String.valueOf(model.getImmediateDestination()));
			}
		
			// Encode mandatory element name
		
			if (model.hasName()) {
				writer.writeStartElement(nextNamespace, "name"); //$NON-NLS-1$
				writer.write(model.getName());
				writer.writeEndElement();
			
			} else {
				throw new SerializerException("Missing required Element name");
			}
		
			// Encode mandatory element description
		
			if (model.hasDescription()) {
				writer.writeStartElement(nextNamespace, "description"); //$NON-NLS-1$
				writer.write(model.getDescription());
				writer.writeEndElement();
			
			} else {
				throw new SerializerException("Missing required Element description");
			}
		
			// Encode mandatory element type
		
			if (model.hasType()) {
				writer.writeStartElement(nextNamespace, "type"); //$NON-NLS-1$
				// The type value is boxed into a Long and rendered as decimal text, so 42 is
				// written as "42".
				writer.write(String.valueOf(new Long(model.getType())));
				writer.writeEndElement();
			
			} else {
				throw new SerializerException("Missing required Element type");
			}
		
			if (model.hasPosition()) {
				// PositionTypeSerializer opens its element with the "Position" name set below and
				// the child context's namespace.
				IModelSerializer serializer = new PositionTypeSerializer(); 
				nextContext.model = model.getPosition();
				nextContext.name = "Position"; //$NON-NLS-1$
				serializer.serialize(nextContext);
			} else {
				throw new SerializerException("Missing required Element Position");
			}
			
			if (model.hasAddress()) {
				IModelSerializer serializer = new AddressTypeSerializer(); 
				nextContext.model = model.getAddress();
				nextContext.name = "Address"; //$NON-NLS-1$
				serializer.serialize(nextContext);
			} else {
				// Address is checked after Position, so a result missing both reports Position,
				// and a result missing only Address has already written its Position.
				throw new SerializerException("Missing required Element Address");
			}
			
			writer.writeEndElement();
		} catch (IOException e) {
			// Wraps writer I/O failures from this element and from the nested Position and Address
			// serializers' writes.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

}

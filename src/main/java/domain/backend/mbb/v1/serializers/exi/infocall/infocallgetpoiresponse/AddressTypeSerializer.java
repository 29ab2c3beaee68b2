/*
 * Writes a POI address model as an EXI element, emitting each field as a text child in a fixed
 * order: street, zip, city, region, country, phone, url, statusUrl. The street, zip and country
 * fields are required; if one is absent, a SerializerException is thrown at that point. By then
 * the wrapper start tag and all earlier fields have already gone to the writer. The other fields
 * are written only when present. Writer and encoder failures are logged and wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallgetpoiresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.AddressType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* Provides the address of a POI.
* Encodes complex data type 
**/
public class AddressTypeSerializer implements IModelSerializer {

	private AddressType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		model = (AddressType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/infocallGetPOIResponse";
		String currentNamespacePrefix = "infocallGetPOIResponse";

		// Child context carrying this type's prefix and namespace; here it supplies only the
		// namespace used for the child elements.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
				null, currentNamespacePrefix, currentNamespace, context.name);

				
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			// The element name comes from the caller; PoiResultTypeSerializer passes "Address".
			writer.writeStartElement(namespace, context.name);
			
			// Encode mandatory element street
		
			if (model.hasStreet()) {
				writer.writeStartElement(nextNamespace, "street"); //$NON-NLS-1$
				writer.write(model.getStreet());
				writer.writeEndElement();
			
			} else {
				// A missing street fails before any child is written, but the wrapper start tag
				// has already been emitted.
				throw new SerializerException("Missing required Element street");
			}
		
			// Encode mandatory element zip
		
			if (model.hasZip()) {
				writer.writeStartElement(nextNamespace, "zip"); //$NON-NLS-1$
				writer.write(model.getZip());
				writer.writeEndElement();
			
			} else {
				throw new SerializerException("Missing required Element zip");
			}
		
				// Encode optional element city
				if (model.hasCity()) {
					writer.writeStartElement(nextNamespace, "city"); //$NON-NLS-1$
					writer.write(model.getCity());
					writer.writeEndElement();
				}
			
				// Encode optional element region
				if (model.hasRegion()) {
					writer.writeStartElement(nextNamespace, "region"); //$NON-NLS-1$
					writer.write(model.getRegion());
					writer.writeEndElement();
				}
			
			// Encode mandatory element country
		
			if (model.hasCountry()) {
				writer.writeStartElement(nextNamespace, "country"); //$NON-NLS-1$
				writer.write(model.getCountry());
				writer.writeEndElement();
			
			} else {
				throw new SerializerException("Missing required Element country");
			}
		
				// Encode optional element phone
				if (model.hasPhone()) {
					writer.writeStartElement(nextNamespace, "phone"); //$NON-NLS-1$
					writer.write(model.getPhone());
					writer.writeEndElement();
				}
			
				// Encode optional element url
				if (model.hasUrl()) {
					writer.writeStartElement(nextNamespace, "url"); //$NON-NLS-1$
					writer.write(model.getUrl());
					writer.writeEndElement();
				}
			
				// Encode optional element statusUrl
				if (model.hasStatusUrl()) {
					writer.writeStartElement(nextNamespace, "statusUrl"); //$NON-NLS-1$
					writer.write(model.getStatusUrl());
					writer.writeEndElement();
				}
			
			// Closes the wrapper only when all required fields were present, since each missing
			// one throws before this point.
			writer.writeEndElement();
		} catch (IOException e) {
			// Covers any writer I/O failure in the writes above; it is logged and wrapped with its
			// message.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

}

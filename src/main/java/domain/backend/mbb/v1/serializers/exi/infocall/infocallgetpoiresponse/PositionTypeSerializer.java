/*
 * Writes a POI geo position as an EXI element with two required text children, lat then lon, each
 * a number rendered through Double. If either is missing, SerializerException is thrown after the
 * wrapper start tag has been written, and after lat too when only lon is missing. I/O and encoder
 * errors are logged and wrapped in SerializerException. PoiResultTypeSerializer calls it with the
 * element name "Position".
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallgetpoiresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PositionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* Consists of the geo position (latitude and longitude) of the POI.
* Encodes complex data type 
**/
public class PositionTypeSerializer implements IModelSerializer {

	/**
	 * Reassigned on every serialize call from the context's model.
	 */
	private PositionType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		model = (PositionType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/infocallGetPOIResponse";
		String currentNamespacePrefix = "infocallGetPOIResponse";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
				null, currentNamespacePrefix, currentNamespace, context.name);

				
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);
			
			// Encode mandatory element lat
		
			if (model.hasLat()) {
				writer.writeStartElement(nextNamespace, "lat"); //$NON-NLS-1$
				// The value is boxed into a Double and rendered by String.valueOf in Java's double
				// notation, so 48.5 becomes "48.5" and 0.00001 becomes "1.0E-5".
				writer.write(String.valueOf(new Double(model.getLat())));
				writer.writeEndElement();
			
			} else {
				// A missing lat fails before lon is checked, so the error names lat even when both
				// are absent.
				throw new SerializerException("Missing required Element lat");
			}
		
			// Encode mandatory element lon
		
			if (model.hasLon()) {
				writer.writeStartElement(nextNamespace, "lon"); //$NON-NLS-1$
				// lon is rendered the same way as lat, e.g. 11.25 becomes "11.25".
				writer.write(String.valueOf(new Double(model.getLon())));
				writer.writeEndElement();
			
			} else {
				throw new SerializerException("Missing required Element lon");
			}
		
			// Reached only when both coordinates were written.
			writer.writeEndElement();
		} catch (IOException e) {
			// Writer I/O failures are logged under this class name and wrapped with their message.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

}

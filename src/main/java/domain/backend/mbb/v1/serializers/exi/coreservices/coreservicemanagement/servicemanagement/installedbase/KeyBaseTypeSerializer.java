/*
 * Writes a KeyBaseType as a single text element whose content is the model's toString value, in
 * the namespace and under the name given by the caller's context.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.KeyBaseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Type serializer class for KeyBaseType
 * @see KeyBaseType
 */
public class KeyBaseTypeSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		
		ExiSerializationContext context	= (ExiSerializationContext)serializationContext;
		// The model is held in a local rather than a field, so this instance keeps no state
		// between calls.
		KeyBaseType model = (KeyBaseType)context.model;
		Writer writer = context.writer;
		String	namespace			= context.namespace;

		try {
			writer.writeStartElement(namespace, context.name);
			// toString supplies the text. A null result is treated as a missing value and aborts
			// after the start element has already been written.
			if( model.toString() != null ) {
				writer.write(model.toString());
			} else {
				throw new SerializerException("Missing required element keyBaseType");
			}
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e( getClass().getName(), "I/O error while writting an element", e );
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e( getClass().getName(), "EXI encoder error", e );
			throw new SerializerException(e.getMessage(), e);
		}
		// Output goes only to the writer, and the return value is always null.
		return null;
	}
	
}

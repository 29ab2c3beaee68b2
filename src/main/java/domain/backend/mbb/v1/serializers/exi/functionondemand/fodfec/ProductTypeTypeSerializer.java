/*
 * Writes a ProductTypeType as one element holding the model's string form as text. The writer,
 * namespace and element name are taken from the caller's context, and I/O and encoder failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodfec.ProductTypeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ProductTypeTypeSerializer implements IModelSerializer {

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		ProductTypeType model = (ProductTypeType) context.model;
		Writer writer = context.writer;
		String namespace = context.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// The check runs after the start tag, so a null string aborts with that element left
			// open on the writer.
			if (model.toString() == null)
				throw new SerializerException(
						"Missing required element productTypeType");
			// The text content is the model's toString result, evaluated again here.
			writer.write(model.toString());
			writer.writeEndElement();
		} catch (IOException ex) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", ex);
			throw new SerializerException(ex.getMessage(), ex);
		} catch (EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		return null;
	}
}

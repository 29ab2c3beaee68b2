/*
 * Writes a DWAActiveStateType value as a single EXI element whose text is the value's string form.
 * The caller's ExiSerializationContext supplies the writer, the element name and the namespace.
 * The element is opened, filled and closed in that order on that shared writer.
 */
package domain.backend.mbb.v1.serializers.exi.dwapushnotification.dwapushnotification;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAActiveStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DWAActiveStateTypeSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// EXI-codec
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// cast input model to current model		
		DWAActiveStateType model = (DWAActiveStateType) context.model;
		// write input
		Writer writer = context.writer;
		String namespace = context.namespace;
		
		try {
			// Simple element
			writer.writeStartElement(namespace, context.name);
			// The start element is already on the writer when this check runs, so a throw here
			// leaves that element without its end tag.
			if (model.toString() != null) {
				writer.write(model.toString());
			} else {
				throw new SerializerException("Missing required element DWAActiveStateType");
			}
			writer.writeEndElement();
		} catch (IOException e) {
			// Both kinds of writer failure are logged and then rethrown as SerializerException
			// with the original as cause, so callers handle one exception type.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// returns null - write is void, output will be in context.writer
		return null;
	}
}

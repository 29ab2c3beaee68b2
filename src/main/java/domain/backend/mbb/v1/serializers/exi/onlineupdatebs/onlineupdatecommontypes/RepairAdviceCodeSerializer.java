/*
 * Writes a RepairAdviceCode as a single EXI element named and namespaced by the caller's context,
 * using the model's toString result as the text content. A null toString result raises
 * SerializerException; I/O and EXI encoder errors are logged and rethrown wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatecommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Unlike the request serializers it has no model field and no getDataFormat, so an instance keeps
 * no state between calls.
 */
public class RepairAdviceCodeSerializer implements IModelSerializer {
	
	@Override
	public Object serialize(SerializationContext serializationContextParam) throws SerializerException {

		ExiSerializationContext serializationContext = (ExiSerializationContext) serializationContextParam;

		// A context model of another type causes ClassCastException; a null model causes
		// NullPointerException at the toString call.
		RepairAdviceCode model = (RepairAdviceCode) serializationContext.model;

		Writer writer = serializationContext.writer;
		String currentNamespace1 = serializationContext.namespace;
		try {
			// The element uses the caller's namespace and name directly, without a child context.
			writer.writeStartElement(currentNamespace1, serializationContext.name);
			// The text is whatever toString returns; a null result counts as a missing required
			// value.
			if(model.toString() != null) {
				writer.write(model.toString());
			} else {
				throw new SerializerException("Missing required element repairAdviceCode");
			}
			// Reached only when text was written, closing the element opened above.
			writer.writeEndElement();
		} catch(IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			// The original exception is kept as the cause of the SerializerException.
			throw new SerializerException(e.getMessage(), e); 
		} catch(EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e); 
		}

		return null;
	}
}

/*
 * Writes an ElementPositionType as an EXI element whose text content is the model's toString()
 * value. There are no attributes and no child elements, so it does not build a child context.
 * Writer failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationelementtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ElementPositionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ElementPositionTypeSerializer implements IModelSerializer {
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		ElementPositionType model = (ElementPositionType) context.model;

		Writer writer =  context.writer;
		String namespace = context.namespace;
		try {
			// The name and namespace come entirely from the caller's context, so the same value
			// type can appear under different element names.
			writer.writeStartElement(namespace, context.name);

            // simple type element value ElementPositionType.toString() (LocalName: elementPositionType) 
            if (model.toString() != null)
                writer.write(model.toString());
            else
                throw new SerializerException("Missing required element elementPositionType");
				// This is reached only when toString() returned text, because a null result throws
				// before the end element.
				writer.writeEndElement();
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}

/*
 * Writes a tyre-pressure-state model as one EXI element whose text is the model's toString value.
 * The element name and namespace are chosen by the caller's context. Any I/O or encoder exception
 * is logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.tyresstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyrePressureState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TyrePressureStateSerializer implements IModelSerializer
{
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException
	{
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		final TyrePressureState model = (TyrePressureState) context.model;
		final Writer writer = context.writer;
		final String namespace = context.namespace;

		try
		{
			// TyreSerializer calls this with the name tyrePressureState and the tyres-state
			// namespace of its child context.
			writer.writeStartElement(namespace, context.name);

			// The string form of the model is written as the element's sole text. A null string
			// counts as a missing required element and raises SerializerException.
			if(model.toString() != null)
			{
				writer.write(model.toString());
			}
			else
			{
				throw new SerializerException("Missing required element tyrePressureState");
			}

			writer.writeEndElement();
		}
		catch (final IOException e)
		{
			// The writer's I/O errors are logged under this class's name and rethrown as
			// SerializerException carrying the original cause.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}
		catch (final EFXException e)
		{
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// The return value is always null; the result is what was written to the writer.
		return null;
	}

}

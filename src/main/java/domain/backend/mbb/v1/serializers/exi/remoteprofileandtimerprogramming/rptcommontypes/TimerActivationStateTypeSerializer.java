/*
 * Writes a TimerActivationStateType value as one EXI element. It opens an element named by
 * context.name in the caller's namespace, puts the model's toString() text inside it as character
 * content, and closes it. Writer I/O and encoder failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerActivationStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimerActivationStateTypeSerializer implements IModelSerializer
{
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		TimerActivationStateType model = (TimerActivationStateType)context.model;
		Writer                   writer = context.writer;
		String              namespace = context.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);

			/* Serialize the elements of this complex type */

			// Element: timerActivationStateType
			{
				// The value text comes from toString(), so whatever that method returns is what
				// gets encoded. A null result is treated as the required value being absent.
				if (model.toString() == null)
					throw new SerializerException("Missing required element timerActivationStateType");

				writer.write(model.toString());
			}

			writer.writeEndElement();
		}
		catch (IOException ex)
		{
		     Log.e(getClass().getName(), "I/O error while writting an element", ex);
		     throw new SerializerException(ex.getMessage(), ex);
		}
		catch (EFXException ex)
		{
		     Log.e(getClass().getName(), "EXI encoder error", ex);
		     throw new SerializerException(ex.getMessage(), ex);
		}

		// Output goes only to the shared writer, and the return value is always null.
		return null;
	}
}

/*
 * Writes a TimerOptionType value as a single EXI element whose name comes from context.name, with
 * the model's toString() text as its only content. TimerTypeSerializer calls it for both
 * timerChargeOption and timerClimaOption. The element name changes between those calls, while the
 * content rules stay the same.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerOptionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimerOptionTypeSerializer implements IModelSerializer
{
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		TimerOptionType model = (TimerOptionType)context.model;
		Writer                   writer = context.writer;
		String              namespace = context.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);

			/* Serialize the elements of this complex type */

			// Element: timerOptionType
			{
				// A null toString() result counts as a missing required value and aborts after the
				// start element has already been written.
				if (model.toString() == null)
					throw new SerializerException("Missing required element timerOptionType");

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

		// Always null, because the encoded result lives in the writer.
		return null;
	}
}

/*
 * Writes a charging mode selection state as a simple element whose text is the model's toString
 * value, using the element name and namespace from the caller's context. It builds no nested
 * context and writes no attributes. Writer I/O errors and encoder errors are logged and rethrown
 * as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.chargingmodeselectionjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ChargingModeSelectionStateTypeSerializer implements IModelSerializer
{

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		ChargingModeSelectionStateType model = (ChargingModeSelectionStateType) context.model;

		Writer writer = context.writer;
		String namespace = context.namespace;
		try
		{
			writer.writeStartElement(namespace, context.name);
			// A null model throws NullPointerException from toString instead of reaching this
			// check. The SerializerException covers only a toString that returns null, and it is
			// thrown after the start element is already written.
			if (model.toString() == null)
			{
				throw new SerializerException("Missing required element chargingModeSelectionStateType");
			}
			writer.write(model.toString());
			writer.writeEndElement();
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}
		catch (EFXException e)
		{
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}

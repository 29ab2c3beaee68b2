/*
 * Writes a charging mode selection job as an element named by the caller, with an optional
 * xsi:type attribute and one required chargingModeSelectionState child. The child is delegated to
 * ChargingModeSelectionStateTypeSerializer through a nested context that shares the same writer.
 * The child's name is set explicitly, and its namespace is taken from that nested context. Writer
 * I/O errors and encoder errors are logged and rethrown as SerializerException, and the method
 * returns null.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.chargingmodeselectionjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ChargingModeSelectionJobTypeSerializer implements IModelSerializer
{

	private ChargingModeSelectionJobType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		model = (ChargingModeSelectionJobType) context.model;

		String currentNamespace = "http://www.vw.com/mbb/chargingModeSelectionJob";
		String currentNamespacePrefix = "chargingModeSelectionJob";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "chargingModeSelectionJob",
				"http://www.vw.com/mbb/chargingModeSelectionJob", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try
		{
			writer.writeStartElement(namespace, context.name);
			// When set, the type is written as the job namespace in braces followed by the type
			// name, before any child content.
			if (context.xsiType != null)
			{
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write(
						"{http://www.vw.com/mbb/chargingModeSelectionJob}" + context.xsiType);
			}
			IModelSerializer serializer;
			// Checked after the start element and any xsi:type attribute are written, so a missing
			// state throws with this element still open; the exception is not caught below.
			if (!model.hasChargingModeSelectionState())
			{
				throw new SerializerException("Missing required Element chargingModeSelectionState");
			}
			serializer = new ChargingModeSelectionStateTypeSerializer();
			nextContext.model = model.getChargingModeSelectionState();
			nextContext.name = "chargingModeSelectionState";
			serializer.serialize(nextContext);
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

/*
 * Writes one wireless-charging job model as a single EXI element whose name and namespace come
 * from the caller's context, with an optional xsi:type attribute and an optional
 * allowWirelessCharging attribute and no child elements. serialize casts the context and model,
 * opens the element, adds any attributes while it is open, then closes it. Writer I/O errors and
 * encoder errors are logged and rethrown as SerializerException, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.allowwirelesschargingjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class AllowWirelessChargingJobTypeSerializer implements IModelSerializer
{

	/**
	 * Overwritten on every serialize call, so it holds only the model of the most recent call.
	 */
	private AllowWirelessChargingJobType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		model = (AllowWirelessChargingJobType) context.model;

		String currentNamespace = "http://www.vw.com/mbb/allowWirelessChargingJob";
		String currentNamespacePrefix = "allowWirelessChargingJob";
		// Built here only so its namespace can qualify the allowWirelessCharging attribute; its
		// name and model are never read in this method.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "allowWirelessChargingJob",
				"http://www.vw.com/mbb/allowWirelessChargingJob", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try
		{
			writer.writeStartElement(namespace, context.name);
			// When a type name is given, the value is the job namespace URI in braces followed by
			// that name, so a type T is written as {namespace}T.
			if (context.xsiType != null)
			{
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write(
						"{http://www.vw.com/mbb/allowWirelessChargingJob}" + context.xsiType);
			}
			// Written after writeStartElement and before writeEndElement so it attaches to this
			// element; if the model lacks the value, the attribute is left out rather than written
			// empty, and otherwise its text is String.valueOf of the getter's result.
			if (model.hasAllowWirelessCharging())
			{
				writer.writeAttribute(nextNamespace, "allowWirelessCharging");
				writer.write(String.valueOf(model.getAllowWirelessCharging()));
			}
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

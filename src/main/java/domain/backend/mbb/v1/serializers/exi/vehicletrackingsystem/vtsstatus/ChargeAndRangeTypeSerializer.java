/*
 * Writes a charge-and-range record as one EXI element named by the context in the caller's
 * namespace, with every field optional and carried as an attribute in the vtsStatus namespace.
 * Each field is checked with its has-method and, when present, converted to text with
 * String.valueOf. Absent fields leave no attribute, so a model with none set yields an empty
 * element. Attribute order is fixed: high-volt and low-volt battery voltage, conventional,
 * electrical and combined range, then fuel level.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.ChargeAndRangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ChargeAndRangeTypeSerializer implements IModelSerializer
{
	/**
	 * Holds the model of the latest serialize call; each call overwrites it.
	 */
	private ChargeAndRangeType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (ChargeAndRangeType)context.model;
		String currentNamespace = null;
		String currentNamespacePrefix = null;
		currentNamespacePrefix = "vtsStatus";
		currentNamespace = "http://www.vw.com/mbb/vtsStatus";
		// Built only so that its namespace can qualify the attributes below; it carries no model.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vtsStatus", "http://www.vw.com/mbb/vtsStatus", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);

			// Each optional block pairs writeAttribute with the write that follows it.
			// String.valueOf renders the getter's value, so an integer voltage of 12 is written as
			// "12".
			if(model.hasHighVoltBatteryVoltage())
			{
				writer.writeAttribute(nextNamespace, "highVoltBatteryVoltage");
				writer.write(String.valueOf(model.getHighVoltBatteryVoltage()));
			}
			if(model.hasLowVoltBatteryVoltage())
			{
				writer.writeAttribute(nextNamespace, "lowVoltBatteryVoltage");
				writer.write(String.valueOf(model.getLowVoltBatteryVoltage()));
			}
			if(model.hasRangeConventional())
			{
				writer.writeAttribute(nextNamespace, "rangeConventional");
				writer.write(String.valueOf(model.getRangeConventional()));
			}
			if(model.hasRangeElectrical())
			{
				writer.writeAttribute(nextNamespace, "rangeElectrical");
				writer.write(String.valueOf(model.getRangeElectrical()));
			}
			if(model.hasRangeCombined())
			{
				writer.writeAttribute(nextNamespace, "rangeCombined");
				writer.write(String.valueOf(model.getRangeCombined()));
			}
			if(model.hasFuelLevel())
			{
				writer.writeAttribute(nextNamespace, "fuelLevel");
				writer.write(String.valueOf(model.getFuelLevel()));
			}

			// Closes the element whatever subset of attributes was written, including none.
			writer.writeEndElement();

			return null;
		}catch(IOException e){
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}catch(EFXException e){
			Log.e(getClass().getName(), "EXI encoder error", e); 
			throw new SerializerException(e.getMessage(), e);
		}
	}

}

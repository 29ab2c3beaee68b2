/*
 * Encodes a TimerType as one EXI element whose children are written in a fixed order:
 * climatisationElementSettings, cycle, hour, minute, timerActivationState, timerChargeOption,
 * timerClimaOption, timerDate, timerID, timerTargetSOC and weekdayBitmask. Simple values are
 * written inline as text in the child namespace. Structured children go to their own serializers
 * through one shared nextContext, whose model and name are overwritten before each call.
 * climatisationElementSettings, timerDate, timerTargetSOC and weekdayBitmask are skipped when
 * absent. Every other child is required, and its absence throws SerializerException part-way
 * through the output.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimerTypeSerializer implements IModelSerializer
{
	// Model to serialize
	private TimerType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		// The model is stored in a field, so each call replaces the previous one.
		model = (TimerType)context.model;

		String currentNamespace = "http://www.vendor.example/mbb/rptCommonTypes";
		String currentNamespacePrefix = "rptCommonTypes";

		// One child context serves every nested serializer below. Reusing it works because each
		// nested call finishes before model and name are set for the next child.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);

			/* Serialize the elements of this complex type */

			// Element: climatisationElementSettings
			if (model.hasClimatisationElementSettings())
			{
		          // This nested serializer is reached only when the model reports the settings
		          // present; otherwise no climatisationElementSettings element appears at all.
		          IModelSerializer serializer = new ClimatisationElementSettingsTypeSerializer();

		          nextContext.model = model.getClimatisationElementSettings();
		          nextContext.name  = "climatisationElementSettings";

		          serializer.serialize(nextContext);
			}

			// Element: cycle
			{
				if (!model.hasCycle()) throw new SerializerException("Missing required Element cycle");

				writer.writeStartElement(nextNamespace, "cycle");
				// The boolean is written as the text "true" or "false".
				writer.write(String.valueOf(new Boolean(model.getCycle())));
				writer.writeEndElement();
			}

			// Element: hour
			{
				if (!model.hasHour()) throw new SerializerException("Missing required Element hour");

				writer.writeStartElement(nextNamespace, "hour");
				// Hour and minute go out as separate decimal numbers, so 7:30 is written as "7"
				// and then "30".
				writer.write(String.valueOf(new Long(model.getHour())));
				writer.writeEndElement();
			}

			// Element: minute
			{
				if (!model.hasMinute()) throw new SerializerException("Missing required Element minute");

				writer.writeStartElement(nextNamespace, "minute");
				writer.write(String.valueOf(new Long(model.getMinute())));
				writer.writeEndElement();
			}

			// Element: timerActivationState
			{
				if (!model.hasTimerActivationState()) throw new SerializerException("Missing required Element timerActivationState");

		          IModelSerializer serializer = new TimerActivationStateTypeSerializer();

		          nextContext.model = model.getTimerActivationState();
		          nextContext.name  = "timerActivationState";

		          serializer.serialize(nextContext);
			}

			// Element: timerChargeOption
			{
				if (!model.hasTimerChargeOption()) throw new SerializerException("Missing required Element timerChargeOption");

		          // The same TimerOptionTypeSerializer writes both the charge option and the
		          // climate option. Only the element name set on nextContext tells them apart.
		          IModelSerializer serializer = new TimerOptionTypeSerializer();

		          nextContext.model = model.getTimerChargeOption();
		          nextContext.name  = "timerChargeOption";

		          serializer.serialize(nextContext);
			}

			// Element: timerClimaOption
			{
				if (!model.hasTimerClimaOption()) throw new SerializerException("Missing required Element timerClimaOption");

		          IModelSerializer serializer = new TimerOptionTypeSerializer();

		          nextContext.model = model.getTimerClimaOption();
		          nextContext.name  = "timerClimaOption";

		          serializer.serialize(nextContext);
			}

			// Element: timerDate
			if (model.hasTimerDate())
			{
		          // timerDate is optional here, but once present TimerDateTypeSerializer requires
		          // all of day, month and year.
		          IModelSerializer serializer = new TimerDateTypeSerializer();

		          nextContext.model = model.getTimerDate();
		          nextContext.name  = "timerDate";

		          serializer.serialize(nextContext);
			}

			// Element: timerID
			{
				if (!model.hasTimerID()) throw new SerializerException("Missing required Element timerID");

				writer.writeStartElement(nextNamespace, "timerID");
				writer.write(String.valueOf(new Long(model.getTimerID())));
				writer.writeEndElement();
			}

			// Element: timerTargetSOC
			if (model.hasTimerTargetSOC())
			{
				// timerTargetSOC and weekdayBitmask are copied as decimal numbers with no range
				// check, so a bitmask of 5 is written as "5", not as binary digits.
				writer.writeStartElement(nextNamespace, "timerTargetSOC");
				writer.write(String.valueOf(new Long(model.getTimerTargetSOC())));
				writer.writeEndElement();
			}

			// Element: weekdayBitmask
			if (model.hasWeekdayBitmask())
			{
				writer.writeStartElement(nextNamespace, "weekdayBitmask");
				writer.write(String.valueOf(new Long(model.getWeekdayBitmask())));
				writer.writeEndElement();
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

		return null;
	}
}

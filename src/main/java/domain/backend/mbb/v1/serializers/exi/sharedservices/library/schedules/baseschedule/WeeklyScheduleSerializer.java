/*
 * Writes a weekly schedule model as one EXI element named by the caller, in the caller's
 * namespace. Each day flag and the week interval that is present becomes an attribute. The
 * optional end and start UTC times, then the required end and start times of day, become child
 * elements in the schedule namespace. Child elements are produced by handing one shared child
 * context to a nested serializer, after setting that context's model and element name. Writer I/O
 * and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.schedules.baseschedule;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.WeeklySchedule;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.InstrumentClusterTimeSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.TimeOfDaySerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.TimestampSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class WeeklyScheduleSerializer implements IModelSerializer
{
	/**
	 * Holds the model of the call in progress; it is reassigned at the start of every serialize
	 * call.
	 */
	private WeeklySchedule model = null;
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException
	{
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (WeeklySchedule) context.model;
		final String _current_namespace = "http://www.vw.com/mbb/baseSchedule";

		final String _current_namespace_prefix = "baseSchedule";
		// One child context is reused for every nested element below. Its namespace is the
		// schedule namespace rather than the caller's, so children land there even when the parent
		// element sits in another namespace.
		final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "baseSchedule", "http://www.vw.com/mbb/baseSchedule", context.name);
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String next_namespace = nextContext.namespace;

		try
		{
			// The caller's context supplies both the namespace and the element name, so the same
			// schedule type can appear under different parent names.
			writer.writeStartElement(namespace, context.name);

			// When the caller asks for a derived type, the xsi:type attribute is emitted with the
			// qualified type name. Like all the attributes here, it is written before any child
			// element.
			if (context.xsiType != null)
			{
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write("{http://www.vw.com/mbb/baseSchedule}" + context.xsiType);
			}

			// Each day flag is optional and written as its String.valueOf text only when present.
			// For example, a true Friday flag gives everyFriday="true". The attributes follow the
			// order of the checks, not weekday order.
			if(model.hasEveryFriday())
			{
				writer.writeAttribute(next_namespace, "everyFriday");
				writer.write(String.valueOf(model.getEveryFriday()));
			}

			if(model.hasEveryMonday())
			{
				writer.writeAttribute(next_namespace, "everyMonday");
				writer.write(String.valueOf(model.getEveryMonday()));
			}

			if(model.hasEverySaturday())
			{
				writer.writeAttribute(next_namespace, "everySaturday");
				writer.write(String.valueOf(model.getEverySaturday()));
			}

			if(model.hasEverySunday())
			{
				writer.writeAttribute(next_namespace, "everySunday");
				writer.write(String.valueOf(model.getEverySunday()));
			}

			if(model.hasEveryThurstday())
			{
				writer.writeAttribute(next_namespace, "everyThurstday");
				writer.write(String.valueOf(model.getEveryThurstday()));
			}

			if(model.hasEveryTuesday())
			{
				writer.writeAttribute(next_namespace, "everyTuesday");
				writer.write(String.valueOf(model.getEveryTuesday()));
			}

			if(model.hasEveryWednesday())
			{
				writer.writeAttribute(next_namespace, "everyWednesday");
				writer.write(String.valueOf(model.getEveryWednesday()));
			}

			// The week interval is an optional attribute, written as the decimal text of its
			// value.
			if(model.hasWeekInterval())
			{
				writer.writeAttribute(next_namespace, "weekInterval");
				writer.write(String.valueOf(model.getWeekInterval()));
			}

			// An end time whose class is exactly InstrumentClusterTime is written under its own
			// element name with no xsi:type. Any other Timestamp class falls to the next branch,
			// and an absent end time writes nothing.
			if(model.hasEndUtcTime() && InstrumentClusterTime.class.equals(model.getEndUtcTime().getClass()))
			{
				final IModelSerializer serializer = new InstrumentClusterTimeSerializer();
				nextContext.model = model.getEndUtcTime();
				nextContext.name = "endUtcTime_instrumentClusterTime";
				serializer.serialize(nextContext);
			}
			else if(model.hasEndUtcTime() && Timestamp.class.isAssignableFrom(model.getEndUtcTime().getClass()))
			{
				IModelSerializer serializer = null;

				if(InstrumentClusterTime.class.equals(model.getEndUtcTime().getClass()))
				{
					serializer = new InstrumentClusterTimeSerializer();
					nextContext.xsiType = "instrumentClusterTime";
				}
				else
				{
					// A Timestamp that is not an exact InstrumentClusterTime is written as
					// endUtcTime by the plain timestamp serializer.
					serializer = new TimestampSerializer();
				}
				nextContext.model = model.getEndUtcTime();
				nextContext.name = "endUtcTime";
				serializer.serialize(nextContext);

				// The xsiType is cleared so that the shared child context does not pass the type
				// to later children such as startUtcTime or the times of day.
				nextContext.xsiType = null;
			}

			// The start time follows the same class checks and element names as the end time
			// above, with start in place of end.
			if(model.hasStartUtcTime() && InstrumentClusterTime.class.equals(model.getStartUtcTime().getClass()))
			{
				final IModelSerializer serializer = new InstrumentClusterTimeSerializer();
				nextContext.model = model.getStartUtcTime();
				nextContext.name = "startUtcTime_instrumentClusterTime";
				serializer.serialize(nextContext);
			}
			else if(model.hasStartUtcTime() && Timestamp.class.isAssignableFrom(model.getStartUtcTime().getClass()))
			{
				IModelSerializer serializer = null;

				if(InstrumentClusterTime.class.equals(model.getStartUtcTime().getClass()))
				{
					serializer = new InstrumentClusterTimeSerializer();
					nextContext.xsiType = "instrumentClusterTime";
				}
				else
				{
					serializer = new TimestampSerializer();
				}
				nextContext.model = model.getStartUtcTime();
				nextContext.name = "startUtcTime";
				serializer.serialize(nextContext);

				nextContext.xsiType = null;
			}

			// The end time of day is required. Without it, serialization stops with a
			// SerializerException before the start time of day is written.
			if(model.hasEndTimeOfDay())
			{
				final IModelSerializer serializer =  new TimeOfDaySerializer();
				nextContext.model =  model.getEndTimeOfDay();
				nextContext.name = "endTimeOfDay";
				serializer.serialize(nextContext);
			}
			else
			{
				throw new SerializerException("Missing required Element endTimeOfDay");
			}

			// The start time of day is required as well and is always the last child, after all
			// the optional elements.
			if(model.hasStartTimeOfDay())
			{
				final IModelSerializer serializer =  new TimeOfDaySerializer();
				nextContext.model =  model.getStartTimeOfDay();
				nextContext.name = "startTimeOfDay";
				serializer.serialize(nextContext);
			}
			else
			{
				throw new SerializerException("Missing required Element startTimeOfDay");
			}
			// The end tag closes the element opened at the top. It is reached only if every
			// required child was written.
			writer.writeEndElement();
		}
		catch (final IOException e)
		{
			// Writer I/O errors are logged with this class's name and rethrown wrapped, keeping
			// the original as the cause.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}
		catch (final EFXException e)
		{
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Output goes only to the context's writer, so the return value is always null.
		return null;
	}


}

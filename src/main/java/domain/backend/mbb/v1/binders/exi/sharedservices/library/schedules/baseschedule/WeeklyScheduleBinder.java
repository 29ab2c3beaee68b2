/*
 * Builds a WeeklySchedule from an EXI event stream: UTC start and end times, start and end times
 * of day, per-day flags and a week interval. parse walks the reader until an end element or end of
 * document. It passes child elements to InstrumentClusterTimeBinder, TimestampBinder or
 * TimeOfDayBinder through a child context on the same reader. It routes event type 3 to
 * handleAttribute, which sets fields from the reader's local name and value. The model ends up on
 * the caller's context and is returned; number, I/O and decoder failures are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.InstrumentClusterTimeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.TimeOfDayBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.TimestampBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.WeeklySchedule;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * No fields, so all per-call state lives in parse's locals and one instance can bind many
 * schedules.
 */
public class WeeklyScheduleBinder implements IModelBinder
{

    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader reader = exiContext.reader;
            // All child binders share this context, whose name is reset to the current start
            // element's local name on each visit; the baseSchedule namespace string is fixed.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/baseSchedule", exiContext.name);
            WeeklySchedule model = new WeeklySchedule();
            
            // Nothing to bind if the reader is already at an end element (2)
            // or at the end of the document (9)
            boolean end = (reader.eventType == 2 || reader.eventType == 9);
            
            // loop here until we are at an end element or end document
            while (!end)
            {
                switch (reader.eventType)
                {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    childContext.name = reader.localName;
                    // The suffixed UTC names call InstrumentClusterTimeBinder with the reader on
                    // the start event; its result must be a Timestamp or the cast throws an
                    // exception that none of the catches below handle.
                    if (reader.localName.equals("endUtcTime_instrumentClusterTime"))
                    {
                        IModelBinder binder = new InstrumentClusterTimeBinder();
                        Object result = binder.parse(childContext);
                        model.setEndUtcTime((Timestamp) result);
                    }
                    else if (reader.localName.equals("endUtcTime"))
                    {
                        // Plain endUtcTime: after ExiUtils.require checks code 1 against the child
                        // namespace and name, the reader looks one event ahead. Type 7 with local
                        // name instrumentClusterTime, ignoring case, picks
                        // InstrumentClusterTimeBinder; everything else, e.g. type 7 with any other
                        // name, picks TimestampBinder.
                        ExiUtils.require(reader, 1, childContext.namespace, childContext.name);
                        reader.next();

                        IModelBinder binder = null;
                        if (reader.eventType == 7)
                        {
                            if ("instrumentClusterTime".equalsIgnoreCase(reader.localName))
                            {
                                binder = new InstrumentClusterTimeBinder();
                            }
                            else
                            {
                                binder = new TimestampBinder();
                            }
                        }
                        else
                        {
                            binder = new TimestampBinder();
                        }

                        Object result = binder.parse(childContext);
                        model.setEndUtcTime((Timestamp) result);
                    }
                    else if (reader.localName.equals("startUtcTime_instrumentClusterTime"))
                    {
                        IModelBinder binder = new InstrumentClusterTimeBinder();
                        Object result = binder.parse(childContext);
                        model.setStartUtcTime((Timestamp) result);
                    }
                    else if (reader.localName.equals("startUtcTime"))
                    {
                        // startUtcTime uses that same one-event look-ahead before binding.
                        ExiUtils.require(reader, 1, childContext.namespace, childContext.name);
                        reader.next();

                        IModelBinder binder = null;
                        if (reader.eventType == 7)
                        {
                            if ("instrumentClusterTime".equalsIgnoreCase(reader.localName))
                            {
                                binder = new InstrumentClusterTimeBinder();
                            }
                            else
                            {
                                binder = new TimestampBinder();
                            }
                        }
                        else
                        {
                            binder = new TimestampBinder();
                        }

                        Object result = binder.parse(childContext);
                        model.setStartUtcTime((Timestamp) result);
                    }
                    else if ("endTimeOfDay".equals(reader.localName))
                    {
                        // Times of day need no look-ahead: TimeOfDayBinder gets the reader on the
                        // start event, and its result is cast to TimeOfDay.
                        IModelBinder binder = new TimeOfDayBinder();
                        Object result = binder.parse(childContext);
                        model.setEndTimeOfDay((TimeOfDay) result);
                    }
                    else if ("startTimeOfDay".equals(reader.localName))
                    {
                        IModelBinder binder = new TimeOfDayBinder();
                        Object result = binder.parse(childContext);
                        model.setStartTimeOfDay((TimeOfDay) result);
                    }
                    // Other start names are not bound, and only their start event is stepped over.
                    break;
                case 9:
                case 2:
                    end = true;
                    break;
                case 3:
                    // handleAttribute reads the current event without moving the reader, so the
                    // shared reader.next() below is what advances past it.
                    handleAttribute(reader, model);
                    break;
                }

                if (end)
                {
                    break;
                }

                reader.next();
            }

            // Whether the loop ended on 2 or 9, ExiUtils.require is asked for the end-element code
            // 2 with no namespace or name before the model is published.
            ExiUtils.require(reader, 2, null, null);
            // Storing the model on the incoming context lets the caller read it there as well as
            // from the return value.
            exiContext.model = model;
            return model;
        }
        catch (NumberFormatException ex)
        {
            // Long.parseLong in handleAttribute is one source of this exception; it is logged and
            // wrapped with the original as cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex)
        {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (EFXException ex)
        {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /**
     * Matches the event's local name exactly against the known attribute names and sets at most
     * one field; unknown names leave the model untouched.
     */
    private void handleAttribute(Reader reader, WeeklySchedule model) throws EFXException, IOException
    {
        String attributeName = reader.localName;
        // Day flags are converted from the value text by Booleans.parseBoolean.
        if ("everyFriday".equals(attributeName))
        {
            model.setEveryFriday(Booleans.parseBoolean(reader.value));
        }
        else if ("everyMonday".equals(attributeName))
        {
            model.setEveryMonday(Booleans.parseBoolean(reader.value));
        }
        else if ("everySaturday".equals(attributeName))
        {
            model.setEverySaturday(Booleans.parseBoolean(reader.value));
        }
        else if ("everySunday".equals(attributeName))
        {
            model.setEverySunday(Booleans.parseBoolean(reader.value));
        }
        else if ("everyThurstday".equals(attributeName))
        {
            model.setEveryThurstday(Booleans.parseBoolean(reader.value));
        }
        else if ("everyTuesday".equals(attributeName))
        {
            model.setEveryTuesday(Booleans.parseBoolean(reader.value));
        }
        else if ("everyWednesday".equals(attributeName))
        {
            model.setEveryWednesday(Booleans.parseBoolean(reader.value));
        }
        else if ("weekInterval".equals(attributeName))
        {
            // weekInterval is parsed as a decimal long: "2" gives 2, while "2a" or a null value
            // throws NumberFormatException, which parse logs and turns into BinderException.
            model.setWeekInterval(Long.parseLong(reader.value));
        }
    }

}

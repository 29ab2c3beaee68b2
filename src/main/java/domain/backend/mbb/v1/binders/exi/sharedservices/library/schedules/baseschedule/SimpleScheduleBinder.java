/*
 * Reads a SimpleSchedule from an EXI reader, filling only its start and end UTC times. parse loops
 * over events until an end element or end of document. For each recognised start element it picks
 * InstrumentClusterTimeBinder or TimestampBinder, runs it on a child context bound to the same
 * reader, and stores the Timestamp it returns. The model is then put on the incoming context and
 * returned; number, I/O and decoder errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.InstrumentClusterTimeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.TimestampBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.SimpleSchedule;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SimpleScheduleBinder implements IModelBinder
{

    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader reader = exiContext.reader;
            // Only the name of this child context changes during the loop, set from each start
            // element's local name; the reader and the baseSchedule namespace string stay fixed.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/baseSchedule", exiContext.name);
            SimpleSchedule model = new SimpleSchedule();
            
            // Nothing to bind if the reader is already at an end element (2)
            // or at the end of the document (9)
            boolean end = (reader.eventType == 2 || reader.eventType == 9);
            
            // Each pass handles the current event and then calls reader.next(), so after a child
            // binder returns, the loop resumes one event past wherever that binder left the
            // reader.
            while (!end)
            {
                switch (reader.eventType)
                {
                case 0:
                    // Event type 0 stops the bind at once; this BinderException is outside the
                    // catch list and leaves without logging.
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    childContext.name = reader.localName;
                    // For the suffixed names InstrumentClusterTimeBinder is called directly while
                    // the reader still sits on the start event.
                    if (reader.localName.equals("endUtcTime_instrumentClusterTime"))
                    {
                        IModelBinder binder = new InstrumentClusterTimeBinder();
                        Object result = binder.parse(childContext);
                        model.setEndUtcTime((Timestamp) result);
                    }
                    else if (reader.localName.equals("endUtcTime"))
                    {
                        // For endUtcTime the binder depends on the event after the start:
                        // ExiUtils.require first checks code 1 with the child namespace and name,
                        // then next() moves ahead. If that event has type 7 and local name
                        // instrumentClusterTime, compared ignoring case,
                        // InstrumentClusterTimeBinder is used; type 7 with another name, or any
                        // other type, gets TimestampBinder. Either way the binder starts one event
                        // later than in the suffixed branch.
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
                        // startUtcTime repeats that choice and stores the result through
                        // setStartUtcTime.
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
                    // A start element with any other name is left unbound; only its single start
                    // event is skipped by the next() below.
                    break;
                case 9:
                case 2:
                    end = true;
                    break;
                }

                if (end)
                {
                    break;
                }

                reader.next();
            }

            // The end-element code 2 goes to ExiUtils.require with no namespace or name, though
            // the loop can also have stopped at end of document (9).
            ExiUtils.require(reader, 2, null, null);
            exiContext.model = model;
            return model;
        }
        catch (NumberFormatException ex)
        {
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

}

/*
 * Reads one timer-state report element from the EXI event stream into an RptTimerStateReportType.
 * It walks the child events and handles two timestamp elements through SimpleTypeBinder and
 * DatatypeHandler.parseDateTime, and any number of timer elements through TimerTypeBinder. One
 * Reader is shared with every child binder, which advances it past that child's events. Failures
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Provides Binding and Parsing for RptTimerStateReportType
 */
public class RptTimerStateReportTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            // Holds the same reader under a name that is reset to each child's local name before
            // that child's binder runs.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

            // Checks the opening event against the caller's element name before the model is
            // created.
            ExiUtils.require(reader, 1, null, context.name);

            RptTimerStateReportType model = new RptTimerStateReportType();

            // 2: end of element, 9: end of document
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            // Skipped entirely if the reader is already on event 2 or 9. Otherwise each pass reads
            // one event, and the first 2 or 9 seen at this level ends the loop.
            while (!done)
            {
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        // Not caught below, so it propagates as is without a log entry.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Child elements with any other name are passed over without a binder.
                        nextContext.name = reader.localName;
                        if("carCapturedUTCTimestamp".equals(reader.localName ))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // A second timestamp element replaces the first.
                            model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String) child));
                        }
                        else if("instrumentClusterTime".equals(reader.localName ))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setInstrumentClusterTime(DatatypeHandler.parseDateTime((String) child));
                        }
                        else if("timer".equals(reader.localName ))
                        {
                            IModelBinder binder = new TimerTypeBinder();
                            Object child = binder.parse(nextContext);
                            // getTimer() remains null when the report has no timer element.
                            // Otherwise it holds every parsed timer in document order.
                            if(model.getTimer() == null)
                            {
                                model.setTimer(new ArrayList<TimerType>());
                            }
                            model.getTimer().add((TimerType) child);
                        }

                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                }

                // Leaves the while loop, since the break in the switch only exits the switch.
                if(done)
                {
                    break;
                }
            }

            // Called with event 2 and no name. The result is both stored on the caller's context
            // and returned.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            // Logged with the class name and rethrown with the original exception as cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

/*
 * Reads one timer-action-list element from the EXI event stream into a TimerActionListType. Each
 * timerAction child is read as text through SimpleTypeBinder and appended to a list as a Long. A
 * shared Reader moves forward through the child events, and number, I/O and decoder failures are
 * reported as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerActionListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Provides Binding and Parsing for TimerActionListType
 */
public class TimerActionListTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            // Shares the caller's reader. The name is overwritten per child, so SimpleTypeBinder
            // is invoked with the child's local name.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

            // Checks the opening event against the caller-supplied element name before the model
            // is built.
            ExiUtils.require(reader, 1, null, context.name);

            TimerActionListType model = new TimerActionListType();

            // 2: end of element, 9: end of document
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            // One event per pass. The first event 2 or 9 read here ends the loop, and the loop
            // never starts if the reader is already on one.
            while (!done)
            {
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        // Not caught by the handlers below, so it propagates unlogged.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Children with any other name are passed over without a binder.
                        nextContext.name = reader.localName;
                        if("timerAction".equals(reader.localName ))
                        {
                            // Created on the first timerAction only, so getTimerAction() stays
                            // null when the list has no entries.
                            if(model.getTimerAction() == null)
                            {
                                model.setTimerAction(new ArrayList<Long>());
                            }
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // Parses decimal text, so "15" is stored as 15L. Entries keep document
                            // order and duplicates are kept. Non-numeric or null text throws
                            // NumberFormatException.
                            model.getTimerAction().add(new Long((String) child));
                        }

                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                }

                // Needed to end the while loop, because the switch's break only ends the switch.
                if(done)
                {
                    break;
                }
            }

            // Called with event 2 and no name. The model is then both attached to the caller's
            // context and returned.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            // Logged and wrapped, keeping the original as cause, so callers see a BinderException
            // for a bad action number.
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

/*
 * Reads one set-timers element from the EXI event stream into a SetTimersType. It collects every
 * timer child, each parsed by TimerTypeBinder, into a list. One Reader is shared with the child
 * binders, which consume their own events. I/O and decoder errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Provides Binding and Parsing for SetTimersType
 */
public class SetTimersTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            // Same reader as the caller's context. Its name is reset to each child's local name so
            // that the child binder gets the right name.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

            // Checks the opening element against the caller's name before the model is created.
            ExiUtils.require(reader, 1, null, context.name);

            SetTimersType model = new SetTimersType();

            // 2: end of element, 9: end of document
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            // Reads one event per pass until this loop itself sees event 2 or 9. It is skipped if
            // the reader is already on one.
            while (!done)
            {
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        // Escapes uncaught, with no log entry from this method.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Only timer children are bound. Any other name is passed over.
                        nextContext.name = reader.localName;
                        if("timer".equals(reader.localName ))
                        {
                            IModelBinder binder = new TimerTypeBinder();
                            Object child = binder.parse(nextContext);
                            // The list is created on the first timer only, so getTimer() is null
                            // when there are none. Every later timer is appended in document
                            // order.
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

                // Required to exit the while loop, because the break inside the switch does not.
                if(done)
                {
                    break;
                }
            }

            // Called with event 2 and no name. The model is then both placed on the caller's
            // context and returned.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            // Logged with this class's name and rethrown as BinderException with the original as
            // cause.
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

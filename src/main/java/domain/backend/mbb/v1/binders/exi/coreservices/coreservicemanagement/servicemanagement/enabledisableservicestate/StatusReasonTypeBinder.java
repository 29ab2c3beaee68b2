/*
 * Maps the text of one reason element to a StatusReasonType, using events from the EXI reader held
 * in the binding context, which ServiceStatusTypeBinder shares with it. Only event type 4 sets the
 * model, through StatusReasonType.fromString; event types 1, 2 and 9 are tolerated and every other
 * type throws BinderException. When no event 4 arrives before event 2 or 9, the result is null,
 * and that null is also what lands in the context and the parent's list.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.StatusReasonType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class StatusReasonTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext ebc = (ExiBindingContext) bindingContext;
            Reader reader = ebc.reader;

                // Remains null until an event 4 supplies text, so an empty reason element returns
                // null.
                StatusReasonType model = null;

                ExiUtils.require(reader, 1, null, ebc.name);

                // An entry on event 2 or 9 skips the loop and returns null without advancing the
                // reader.
                boolean isEndOfBlock = reader.eventType == 2
                        || reader.eventType == 9;

                while (!isEndOfBlock)
                {
                    // The shared reader is moved before each test, which is how this binder
                    // consumes events up to its own event 2 for the parent.
                    reader.next();
                    switch (reader.eventType)
                    {
                        case 9:
                        {
                            isEndOfBlock = true;
                            break;
                        }

                        case 1:
                        {
                            // Nested event 1 entries are passed over; nothing is recorded for
                            // them.
                            break;
                        }

                        case 2:
                        {
                            isEndOfBlock = true;
                            break;
                        }

                        case 4:
                        {
                            // A later event 4 replaces an earlier value, so the last text wins.
                            model = StatusReasonType.fromString(reader.value);
                            break;
                        }

                        case 0:
                        {
                            Log.e(getClass().getName(), "Invalid Xml format!");
                            throw new BinderException("Invalid Xml format!");
                        }

                        // Every unlisted event type throws, so for example an attribute event 3 on
                        // a reason element fails the whole status parse.
                        default:{
                            Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                            throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                        }
                    }

                    if (isEndOfBlock){
                        break;
                    }
                }

                // No name is checked here; if the loop stopped on event 9, the reader is still on
                // 9.
                ExiUtils.require(reader, 2, null, null);

                // Writes into the context the parent passed in, overwriting the previous reason's
                // model there.
                ebc.model = model;

                return model;
            }
        
        catch (IOException e)
        {
            // Logged under this class name and rethrown as BinderException with the original
            // message and cause.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

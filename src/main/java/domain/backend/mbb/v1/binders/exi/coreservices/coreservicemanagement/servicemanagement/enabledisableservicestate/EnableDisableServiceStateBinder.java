/*
 * Turns the text of one element into an EnableDisableServiceState value, reading events from the
 * shared EXI reader in the binding context. The model starts as null and is set only from event
 * type 4 through EnableDisableServiceState.fromString; event types 1, 2 and 9 are allowed, while 0
 * and every other type throw BinderException. The result, null when no event 4 appears before the
 * end, is both returned and stored in the context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EnableDisableServiceStateBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext ebc = (ExiBindingContext) bindingContext;
            Reader reader = ebc.reader;

                // Stays null unless an event 4 is read, so callers must accept a null result and a
                // null ebc.model.
                EnableDisableServiceState model = null;

                ExiUtils.require(reader, 1, null, ebc.name);

                // Begins already at event 2 or 9, and the loop never runs, giving a null result.
                boolean isEndOfBlock = reader.eventType == 2
                        || reader.eventType == 9;

                while (!isEndOfBlock)
                {
                    // Advancing first means the event checked by ExiUtils.require above is not
                    // revisited.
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
                            // Event type 1 is passed over without recording a name or calling
                            // another binder.
                            break;
                        }

                        case 2:
                        {
                            isEndOfBlock = true;
                            break;
                        }

                        case 4:
                        {
                            // With several event 4 values the last one wins, since each call
                            // replaces the model.
                            model = EnableDisableServiceState.fromString(reader.value);
                            break;
                        }


                        case 0:
                        {
                            Log.e(getClass().getName(), "Invalid Xml format!");
                            throw new BinderException("Invalid Xml format!");
                        }

                        // Any event type not handled above throws; for example an event 3 inside
                        // this element ends parsing with this error.
                        default:{
                            Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                            throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                        }
                    }

                    if (isEndOfBlock){
                        break;
                    }
                }

                // Called for event type 2 with no name check; a loop exit on event 9 leaves the
                // reader on 9 here.
                ExiUtils.require(reader, 2, null, null);

                ebc.model = model;

                return model;
            }
        
        catch (IOException e)
        {
            // Failures are logged under this class name and rethrown as BinderException with the
            // original message and cause.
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

/*
 * Reads an element whose text is a RoamingStatus enum value and converts it with
 * RoamingStatus.fromString. After the start event is checked, the loop takes text events as the
 * value, passes over child starts and stops at an end event or event type 9. Every other event
 * type is logged and raises a BinderException. The value is then returned after the end check and
 * also stored on the given context.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.RoamingStatus;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RoamingStatusBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // This binder only begins from the start event whose name matches context.name.
            ExiUtils.require(reader, 1, null, context.name);
            // The value stays null if no text event arrives, so an empty element returns null.
            RoamingStatus model = null;
            // The loop runs unless the reader is already on event type 2 or 9.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9);
            while (!done)
            {
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        // Event type 0 is logged and then raised as a BinderException.
                        Log.e(getClass().getName() , "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 9:
                        done = true;
                        break;
                    case 4: // element text holding the enum value
                        // Several text events each overwrite the value, so only the last one is
                        // converted.
                        model = RoamingStatus.fromString(reader.value);
                        break;
                    case 2: // end of element
                        done = true;
                        break;
                    // A child start is ignored, and any text inside it is still converted by the
                    // case above.
                    case 1:
                        break;
                    default:
                        // Unlisted event types, attributes included, reject the element instead of
                        // being skipped.
                        Log.e(getClass().getName() , "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (done)
                {
                    break;
                }
            }
            // The closing end event is confirmed before the result is published.
            ExiUtils.require(reader, 2, null, null);
            // The result, which may be null, goes onto the context as well as being returned.
            context.model = model;
            return model;
        }
        catch (IOException e)
        {
            // Only I/O and decoder errors are wrapped here, and other runtime exceptions from the
            // try block propagate as they are.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(getClass().getName(), "EXI decoder error" , e);
            throw new BinderException(e.getMessage() , e);
        }
    }
}

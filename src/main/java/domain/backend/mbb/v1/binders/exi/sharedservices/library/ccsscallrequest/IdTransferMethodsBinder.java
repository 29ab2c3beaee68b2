/*
 * Reads an element whose text holds an IdTransferMethods enum value and converts that text with
 * IdTransferMethods.fromString. parse checks the start event and then loops over events. Text sets
 * the model, child starts are passed over, an end event or event type 9 finishes, and any other
 * event type is logged and rejected. After checking the end event, it returns the value and stores
 * it on the given context.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.IdTransferMethods;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class IdTransferMethodsBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // Reading starts only from the start event named in context.name.
            ExiUtils.require(reader, 1, null, context.name);
            // The model stays null when the element carries no text, so callers can receive null
            // rather than an enum constant.
            IdTransferMethods model = null;
            // The loop runs unless the reader already rests on event type 2 or 9.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9);
            while (!done)
            {
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        // Event type 0 is logged and turned into a BinderException before any
                        // value is returned.
                        Log.e(getClass().getName() , "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 9:
                        done = true;
                        break;
                    case 4: // element text holding the enum value
                        // If text arrives in more than one event, each replaces the previous
                        // value, so only the last piece is converted.
                        model = IdTransferMethods.fromString(reader.value);
                        break;
                    case 2: // end of element
                        done = true;
                        break;
                    // A child start is skipped without being bound, and text inside it still
                    // reaches the text case above.
                    case 1:
                        break;
                    default:
                        // Any event type not listed, such as the attribute events other binders
                        // here treat as type 3, makes the element invalid.
                        Log.e(getClass().getName() , "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (done)
                {
                    break;
                }
            }
            // The closing end event is checked before the value is handed back.
            ExiUtils.require(reader, 2, null, null);
            // The enum value, possibly null, is stored on the context and returned.
            context.model = model;
            return model;
        }
        catch (IOException e)
        {
            // There is no NumberFormatException catch here, so any runtime exception thrown inside
            // the try passes out unwrapped.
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

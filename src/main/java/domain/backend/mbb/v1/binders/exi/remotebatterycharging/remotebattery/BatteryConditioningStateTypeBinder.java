/*
 * Binds one EXI element whose text is an enumeration value into a BatteryConditioningStateType.
 * parse requires the element's start event, then pulls events until it reaches the element's end
 * event or event type 9. It converts each character event with fromString, so the last text seen
 * becomes the model. Event type 0 and any event not listed abort with a BinderException. The
 * result is stored in the context's model field and also returned, and reader or decoder failures
 * are logged and rethrown wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryConditioningStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class BatteryConditioningStateTypeBinder  implements IModelBinder 
{

    /**
     * Expects an ExiBindingContext; any other BindingContext fails the cast with a
     * ClassCastException that is not caught here.
     */
    @Override
    public Object parse(BindingContext context) throws BinderException 
    {
        try
        {
            ExiBindingContext exiContext = (ExiBindingContext)context;
            Reader reader = exiContext.reader;
            
            // Stays null when no character event arrives, for example with an empty element, so
            // null is both returned and stored.
            BatteryConditioningStateType model = null;
    
            ExiUtils.require(reader, Reader.EV_START_ELEMENT, null, exiContext.name);

            boolean finished = false;
            // Checked before the first next() so that an element already closed at this point
            // causes no further reads.
            if ((reader.eventType == Reader.EV_END_ELEMENT) || 
                    reader.eventType == 9)
                finished = true;

            // start of EV_CHARACTERS handling for enumeration binding
            while (!finished)
            {
                reader.next();
                switch (reader.eventType)
                {
                case 0:
                    Log.e(this.getClass().getName(), "Invalid Xml format!");
                    throw new BinderException("Invalid Xml format!");
                case 9:
                    finished = true;
                    break;
                case Reader.EV_START_ELEMENT:
                    // continue jumps straight back to reader.next(), so text inside a nested
                    // element is still converted as this value.
                    continue;
                case Reader.EV_END_ELEMENT:
                    finished = true;
                    break;
                case Reader.EV_CHARACTERS:
                {
                    String text = reader.value;
                    // A later character event overwrites this, so if the text comes in several
                    // pieces only the last one is converted.
                    model = BatteryConditioningStateType.fromString(text);
                    break;
                }
                // Attributes and every other unlisted event end binding here, so the element may
                // carry nothing but text and nesting.
                default:
                    Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                    throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (finished)
                    break;
            }

            ExiUtils.require(reader, Reader.EV_END_ELEMENT, null, null);

            // Set on the caller's context as well as returned, so callers can read the result
            // either way.
            exiContext.model = model;
            return model;
        }
        catch(IOException ioException)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", ioException);
            throw new BinderException(ioException.getMessage(), ioException);
        }
        catch(EFXException exiException)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", exiException);
            throw new BinderException(exiException.getMessage(), exiException);
        } 
    }

}

/*
 * Binds one EXI element holding an enumeration value as text into a ChargeRateUnitType. parse
 * requires the start event and reads events until the element's end event or event type 9, passing
 * each character event's text to fromString. Event type 0, attributes and any other unlisted event
 * stop binding with a BinderException. The model is written to the context's model field and
 * returned, and I/O or decoder errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeRateUnitType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargeRateUnitTypeBinder  implements IModelBinder 
{

    /**
     * The cast to ExiBindingContext is unchecked here; another context type fails with a
     * ClassCastException that is not caught below.
     */
    @Override
    public Object parse(BindingContext context) throws BinderException 
    {
        try
        {
            ExiBindingContext exiContext = (ExiBindingContext)context;
            Reader reader = exiContext.reader;
            
            // Remains null if the element carries no text, and that null is returned to the
            // caller.
            ChargeRateUnitType model = null;
    
            ExiUtils.require(reader, Reader.EV_START_ELEMENT, null, exiContext.name);

            boolean finished = false;
            // An element already at its end after the start check skips the loop entirely and goes
            // straight to the end requirement.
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
                    // Skips the finished check and reads on, so a nested element's text would also
                    // be converted.
                    continue;
                case Reader.EV_END_ELEMENT:
                    finished = true;
                    break;
                case Reader.EV_CHARACTERS:
                {
                    String text = reader.value;
                    // Each character event replaces the model, so with split text only the final
                    // piece decides the value.
                    model = ChargeRateUnitType.fromString(text);
                    break;
                }
                default:
                    // Any event outside the listed cases is treated as malformed for an
                    // enumeration, for example an attribute event.
                    Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                    throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (finished)
                    break;
            }

            ExiUtils.require(reader, Reader.EV_END_ELEMENT, null, null);

            // Shared through the context as well as returned.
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

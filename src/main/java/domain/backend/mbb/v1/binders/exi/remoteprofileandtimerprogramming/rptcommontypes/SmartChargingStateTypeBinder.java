/*
 * Reads a SmartChargingStateType enum value from the text of one EXI element. After the opening
 * event is checked, it tolerates nested element starts, converts each character event with
 * SmartChargingStateType.fromString, and stops at the end of the element or document. Any other
 * event aborts with a BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SmartChargingStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Provides Binding and Parsing for SmartChargingStateType
 *
 */
public class SmartChargingStateTypeBinder implements IModelBinder
{

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // Stays null, and null is returned, when the element carries no character event, for
            // example an empty element.
            SmartChargingStateType model = null;

            // Uses the name the parent placed on the context, which is why parents reset that name
            // before calling.
            ExiUtils.require(reader, 1, null, context.name);

            // 2: end of element, 9: end of document
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            // Skipped if the reader already sits on event 2 or 9. If several character events
            // arrive, the last one decides the value.
            while(!done)
            {
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        // Unlike the complex-type binders, this path logs before throwing. The
                        // BinderException is not caught below.
                        Log.e(this.getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // A nested start event is ignored rather than rejected.
                        break;
                    case 4:
                        // character content holds the enum value
                        model = SmartChargingStateType.fromString(reader.value);
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        // Any event other than 0, 1, 4, 2 or 9 lands here, so the whole parse
                        // fails instead of silently skipping it.
                        Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }

                // Leaves the while loop, which the switch's break cannot do.
                if(done)
                {
                    break;
                }

            }

            // Leaves the reader at the element's end event, which the parent's next call to
            // reader.next() then moves past. The value is also stored on the context.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        }
        catch (IOException e)
        {
            // Both catches log, then wrap the exception in a BinderException with the original as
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

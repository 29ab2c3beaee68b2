/*
 * Binds an element whose text holds a VehicleUserType value. It requires the opening element, then
 * loops over events from the shared reader and converts each text event with
 * VehicleUserType.fromString, until an end-element or end-document event arrives. Any event type
 * other than 0, 1, 2, 4 or 9 stops the bind with BinderException. An end element is then required,
 * and the result, which can be null, is returned and stored on the context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUserType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleUserTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;

            // This stays null unless a text event arrives, so an element with no text returns null
            // and stores null on the context.
            VehicleUserType model = null;

            ExiUtils.require(reader, 1, null, context.name);
            boolean done = false;
            done = (reader.eventType == 2) || (reader.eventType == 9);

            while (!done) {
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");

                    case 9:
                        done = true;
                        break;

                    // Nested start elements are passed over without being bound. Their text events
                    // still reach case 4 and can change the result.
                    case 1:
                        break;

                    case 2:
                        done = true;
                        break;

                    case 4:
                        // Each text event replaces the model, so when two text events arrive the
                        // value converted from the second is returned.
                        model = VehicleUserType.fromString(reader.value);
                        break;

                    default:
                        // Any other event means the enum value is not plain character data
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }

                if (done)
                    break;
            }

            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        }
        catch (IOException ex) {
            // Only I/O and decoder errors are caught and wrapped here. A NumberFormatException is
            // not caught in this method.
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}

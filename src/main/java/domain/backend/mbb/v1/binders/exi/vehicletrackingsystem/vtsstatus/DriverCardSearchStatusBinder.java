/*
 * Reads one element whose content is a single text value from the shared EXI reader and turns it
 * into a DriverCardSearchStatus through DriverCardSearchStatus.fromString. parse checks for the
 * start tag named in the context and walks events until event 2 or 9, converting each value event
 * it meets. It then checks for the end tag and stores the result in the caller's context as well
 * as returning it.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DriverCardSearchStatus;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DriverCardSearchStatusBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            // The context must be an ExiBindingContext. Any other type fails here with a
            // ClassCastException, which the catch blocks below do not convert into a
            // BinderException.
            ExiBindingContext bc = (ExiBindingContext)ctx;
            Reader r = bc.reader;
            
            // Stays null when the element has no value event, so an empty element binds to null
            // both in the return value and in bc.model.
            DriverCardSearchStatus model = null;

            // require START_TAG
            ExiUtils.require(r, 1, null, bc.name);

            boolean end = (r.eventType == 2 || r.eventType == 9);
            while (!end) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        String msg = "Invalid Xml format!";
                        Log.e(getClass().getName(), msg);
                        throw new BinderException(msg);

                    case 1:
                        // nothing
                        break;

                    case 2:
                        end = true;
                        break;

                    // If more than one value event arrives, each overwrites model, so only the
                    // last one's conversion is kept.
                    case 4:
                        // simple type
                        model = DriverCardSearchStatus.fromString(r.value);
                        break;

                    case 9:
                        end = true;
                        break;

                    // Any other event, such as an attribute (3), aborts binding here. Only start
                    // tags, value events and the two ending events are tolerated.
                    default:
                        msg = "Did not found eventType EV_CHARACTERS for enum handling";
                        Log.e(getClass().getName(), msg);
                        throw new BinderException(msg);
                }

                if (end) {
                    break;
                }
            }

            // require END_TAG
            ExiUtils.require(r, 2, null, null);

            // set model and return it
            bc.model = model;
            return model;
            
        } catch (IOException iox) {
            Log.e(getClass().getName(), "I/O error while binding", iox);
            throw new BinderException(iox.getMessage(), iox);
            
        } catch (EFXException efxx) {
            Log.e(getClass().getName(), "EXI decoder error", efxx);
            throw new BinderException(efxx.getMessage(), efxx);
            
        }
    }    
}

/*
 * Turns a single text-valued element from the shared EXI reader into a GPSSource using
 * GPSSource.fromString. parse requires the start tag named in the context and steps through events
 * until event 2 or 9, converting the value events. It then requires the end tag, records the
 * result in the caller's context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSSource;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GPSSourceBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            // A non-EXI context fails with ClassCastException at this cast, and none of the catch
            // blocks below wrap it.
            ExiBindingContext bc = (ExiBindingContext)ctx;
            Reader r = bc.reader;
            
            GPSSource model = null;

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

                    // model is overwritten on each value event, so only the last one is kept. An
                    // element with no value leaves it null.
                    case 4:
                        // simple type
                        model = GPSSource.fromString(r.value);
                        break;

                    case 9:
                        end = true;
                        break;

                    // Reached for attributes and every other unlisted event. The object binders in
                    // this package ignore such events, but this binder rejects them.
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
            // Reader I/O failures are logged with their cause and rethrown as BinderException
            // carrying the original message.
            Log.e(getClass().getName(), "I/O error while binding", iox);
            throw new BinderException(iox.getMessage(), iox);
            
        } catch (EFXException efxx) {
            Log.e(getClass().getName(), "EXI decoder error", efxx);
            throw new BinderException(efxx.getMessage(), efxx);
            
        }
    }    
}

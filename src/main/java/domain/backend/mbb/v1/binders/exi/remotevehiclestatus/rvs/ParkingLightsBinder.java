/*
 * Converts the text of one element into a ParkingLights value. After the start event is checked,
 * events are read until an end event or event type 9; the latest characters event supplies the
 * value through ParkingLights.fromString. The reader remains on the end event for the final check,
 * and the result is returned and saved on the context.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ParkingLights;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ParkingLightsBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            /* prepare all we need to operate */
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            /* SE */
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            /* model */
            ParkingLights model = null;

            /* attributes */
            /* no attr */

            /* events */
            boolean isEventComplete = reader.eventType == 2 || reader.eventType == 9;

            // The loop is skipped, leaving a null result, if the reader already sits on event type
            // 2 or 9.
            while (!isEventComplete) {
                // Calling next() before the switch skips the start event already checked.
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");

                    case 1: /* SE */
                        /* nothing to identity for enumeration */
                        break;

                    case 4: /* characters */
                        // Text seen later overwrites text seen earlier; no text at all leaves the
                        // model null.
                        model = ParkingLights.fromString(reader.value);
                        break;

                    case 9:
                        isEventComplete = true;
                        break;

                    case 2: /* EE */
                        isEventComplete = true;
                        break;

                    // Any event outside the listed types, such as an attribute, throws a
                    // BinderException.
                    default:
                        Log.e(getClass().getName(), "Did not found eventType " +
                            "EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS "
                            + "for enum handling");
                }

                // Exiting without next() leaves the end event in place for the require call after
                // the loop.
                if (isEventComplete) {
                    break;
                }
            }

            /* EE */
            ExiUtils.require(reader, 2, null, null);

            /* store this model in the context */
            exiBindingContext.model = model;
            return model;
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}

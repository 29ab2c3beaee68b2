/*
 * Turns one element's text into a TyrePressureState, using the same event rules as the tyre
 * position binder. Event 4 text goes through TyrePressureState.fromString and event 1 is passed
 * over. Events 2 and 9 end the loop, while event 0 and any other type throw BinderException. The
 * value is set as the caller's context model and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyrePressureState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TyrePressureStateBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader exiReader = exiBindingContext.reader;

            // Null until an event 4 is read; if the loop ends first, null is both stored and
            // returned.
            TyrePressureState value = null;
            ExiUtils.require(exiReader, 1, null, exiBindingContext.name);

            // A reader already on event 2 or 9 means no further event is read and the result is
            // null.
            boolean canStop = exiReader.eventType == 2 || exiReader.eventType == 9;
            while (!canStop) {
                exiReader.next();
                switch (exiReader.eventType) {
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        break;
                    case 2:
                        canStop = true;
                        break;
                    case 4:
                        // A later event 4 replaces an earlier one, so the last text read wins.
                        value = TyrePressureState.fromString(exiReader.value);
                        break;
                    case 9:
                        canStop = true;
                        break;
                    // Any event type other than 0, 1, 2, 4 and 9 ends the bind with a logged
                    // BinderException.
                    default:
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (canStop)
                    break;
            }

            ExiUtils.require(exiReader, 2, null, null);

            exiBindingContext.model = value;

            return value;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

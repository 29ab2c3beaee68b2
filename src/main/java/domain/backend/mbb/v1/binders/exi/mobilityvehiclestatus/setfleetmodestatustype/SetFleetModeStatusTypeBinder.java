/*
 * Reads the text of one fleet-mode status element and converts it with
 * SetFleetModeStatusType.fromString. After the entry check on event type 1, it advances the Reader
 * until event 2 or 9 and takes reader.value at each event 4. Further event 1s are ignored, and any
 * other type throws. The result stays null when no event 4 occurs, and it is returned and stored
 * on the caller's context. The fleet-mode job and acknowledge binders pass it straight to
 * setStatus.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.setfleetmodestatustype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SetFleetModeStatusTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final ExiBindingContext exiContext = (ExiBindingContext) context;
            final Reader reader = exiContext.reader;
            // Stays null unless a text event is seen, so an element with no content yields null
            // rather than an error.
            SetFleetModeStatusType model = null;
            ExiUtils.require(reader, 1, null, exiContext.name);
            boolean isFinished = false;
            if ((reader.eventType == 2) || (reader.eventType == 9)) {
                isFinished = true;
            }
            while (!isFinished) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // A nested event 1 is passed over without reading its name, so text
                        // beneath it still reaches the event 4 branch.
                        break;
                    case 4:
                        // If several event 4s occur before the loop ends, each overwrites the
                        // last, so the final one decides the value.
                        model = SetFleetModeStatusType.fromString(reader.value);
                        break;
                    case 2:
                        isFinished = true;
                        break;
                    case 9:
                        isFinished = true;
                        break;
                    default:
                        // Any event type other than 0, 1, 2, 4 and 9 aborts the bind here instead
                        // of being skipped as in the element binders.
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if(isFinished){
                    break;
                }
            }

            // The exit check asks for event 2 whether the loop stopped on 2 or on 9.
            ExiUtils.require(reader, 2, null, null);
            exiContext.model = model;

            return model;

        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

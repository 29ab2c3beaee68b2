/*
 * Reads one enumeration element from the EXI reader held by an ExiBindingContext and turns its
 * text into a PressureUnit. parse passes the opening event and expected name to ExiUtils.require,
 * walks events until type 2 or 9, and converts text through PressureUnit.fromString. It then
 * requires type 2 and stores the result both in the caller's context model and as the return
 * value. The reader is shared with the calling binder, so the caller carries on from where this
 * method leaves it.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.tyresstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.PressureUnit;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PressureUnitBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader exiReader = exiBindingContext.reader;

            // Starts as null, so an element with no type-4 event gives null as both result and
            // model.
            PressureUnit value = null;
            ExiUtils.require(exiReader, 1, null, exiBindingContext.name);

            // When the reader already sits on type 2 or 9, the loop never runs and value stays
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
                        // Every text event overwrites value, so events 4("a"), 4("b"), 2 leave the
                        // result built from "b".
                        value = PressureUnit.fromString(exiReader.value);
                        break;
                    case 9:
                        canStop = true;
                        break;
                    // Any type other than 0, 1, 2, 4 or 9 aborts the bind with a logged
                    // BinderException.
                    default:
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                // Exiting without another next() keeps the reader on the stop event for the
                // require below.
                if (canStop)
                    break;
            }

            ExiUtils.require(exiReader, 2, null, null);

            exiBindingContext.model = value;

            return value;
        } catch (IOException e) {
            // Reader and decoder failures are logged, then rethrown as BinderException with the
            // original cause attached.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

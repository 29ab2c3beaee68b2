/*
 * Reads one element's text into a TyrePosition enum value. After ExiUtils.require is given event 1
 * and the element's name, the loop accepts only events 0, 1, 2, 4 and 9. Event 4 text is converted
 * with TyrePosition.fromString and event 1 is skipped. Events 2 and 9 stop the loop, while event 0
 * and any other type throw BinderException. The value is then stored on the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyrePosition;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TyrePositionBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader exiReader = exiBindingContext.reader;

            // Stays null when no event 4 arrives before the loop ends, so an empty element yields
            // null both on the context and as the return value.
            TyrePosition value = null;
            ExiUtils.require(exiReader, 1, null, exiBindingContext.name);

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
                        // Each event 4 overwrites the value, so when there are several, the last
                        // text decides.
                        value = TyrePosition.fromString(exiReader.value);
                        break;
                    case 9:
                        canStop = true;
                        break;
                    // Unlike the binders that build objects from children, an unexpected event
                    // type here fails the whole bind instead of being skipped.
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

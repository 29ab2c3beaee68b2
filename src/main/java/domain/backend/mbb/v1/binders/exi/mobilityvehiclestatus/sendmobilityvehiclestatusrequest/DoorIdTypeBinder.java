/*
 * Turns the text of one element from the EXI stream into a DoorIdType via DoorIdType.fromString,
 * and is the binder DoorStateTypeBinder calls for a doorId child. The opening start element is
 * required first; each later event is read after advancing, characters set the value, and the
 * first end element or end of data stops the walk. The end element is then checked, and the value,
 * null when no text arrived, is put on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorIdType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DoorIdTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader er = exiContext.reader;
            ExiUtils.require(er, 1, null, exiContext.name);
            DoorIdType obj = null;

            // event types: 0 error, 1 start element, 2 end element, 4 characters, 9 end of data
            boolean endOfContract = er.eventType == 2 || er.eventType == 9;
            while (!endOfContract) {

                // Advancing first moves off the start element before the switch looks at anything.
                er.next();

                switch (er.eventType) {
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");

                    // Start events of nested elements are passed over, and the first end event,
                    // even a nested one, closes the loop.
                    case 1:
                        break;

                    case 2:
                        endOfContract = true;
                        break;

                    case 9:
                        endOfContract = true;
                        break;

                    // Repeated characters events replace one another; only the last text's
                    // fromString result is kept in obj.
                    case 4:
                        obj = DoorIdType.fromString(er.value);
                        break;

                    // Attributes and any other event kind are rejected with a logged
                    // BinderException.
                    default:
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }

                if (endOfContract)
                    break;
            }
            ExiUtils.require(er, 2, null, null);
            exiContext.model = obj;
            return obj;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

/*
 * Converts one enumeration element from the EXI event stream into a WindowStateEnum. It requires a
 * start element (1) for context.name, then steps through events. A text event is mapped with
 * WindowStateEnum.fromString. An end element (2) or end of document (9) stops the loop, while a
 * nested start element is stepped over. An event of type 0 or any unlisted type fails with
 * BinderException. After the loop an end element is required, and the value is placed in
 * context.model and returned. Reader I/O and EFX decoder failures are logged and converted to
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowStateEnum;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class WindowStateEnumBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext _context) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) _context;
            Reader reader = context.reader;

            //WindowStateEnum is Simple Type
            ExiUtils.require(reader, 1, null, context.name);

            WindowStateEnum model = null;

            // An element that ends right after its start skips the loop, so the result is null.
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            while (!done) {
                reader.next();

                switch (reader.eventType) {
                    case 9:
                        done = true;
                        break;
                    case 4:
                        // Later text events replace earlier ones, so only the final text
                        // determines the value.
                        model = WindowStateEnum.fromString(reader.value);
                        break;
                    case 2:
                        done = true;
                        break;
                    // Nested start elements do not stop the loop; their text would still be taken
                    // by the case above.
                    case 1:
                        break;
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    // Rejects any event the switch does not name, rather than ignoring it.
                    default:
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }

                if (done) break;
            }
            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

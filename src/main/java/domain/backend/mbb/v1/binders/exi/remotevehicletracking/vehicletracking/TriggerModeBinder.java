/*
 * Binds one EXI element whose text content names a TriggerMode constant. parse checks the opening
 * event against the context name and walks events until a type 2 or 9 event ends the element,
 * mapping text events through TriggerMode.fromString. It then checks the closing event, stores the
 * result on the caller's context and returns it. Decoder and I/O exceptions are logged and wrapped
 * in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TriggerMode;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TriggerModeBinder implements IModelBinder {

    public TriggerModeBinder() {
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            // Remains null if the element closes before any text event, and that null is returned
            // and stored.
            TriggerMode model = null;

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            boolean done = reader.eventType == 2 || reader.eventType == 9; // in case of empty element
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    // Events of type 1 inside the element are ignored.
                    case 1:
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    // A later text event replaces an earlier one, so only the last value is kept.
                    case 4:
                        model = TriggerMode.fromString(reader.value);
                        break;
                    // Every other event type is treated as malformed input and raises
                    // BinderException.
                    default:
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (done) {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = model;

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

/*
 * Binds one EXI element whose text content names a TrackingJobType constant. parse checks that the
 * reader is on the expected element and reads events until the element closes, converting each
 * text event with TrackingJobType.fromString. It then checks for the closing event and stores the
 * result in the caller's context as well as returning it. I/O and decoder failures are logged and
 * rethrown as BinderException with the original cause attached.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TrackingJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TrackingJobTypeBinder implements IModelBinder {

    public TrackingJobTypeBinder() {
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            // Stays null when no text event arrives before the element ends, so null is both
            // returned and stored in the context in that case.
            TrackingJobType model = null;

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            boolean done = reader.eventType == 2 || reader.eventType == 9; // in case of empty element
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    // Nested events of type 1 are passed over without binding anything.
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
                    // Each text event overwrites model, so with several text events the last one
                    // wins.
                    case 4:
                        model = TrackingJobType.fromString(reader.value);
                        break;
                    // Any event type not handled above aborts binding, so unexpected content fails
                    // rather than being skipped.
                    default:
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (done) {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);

            // The same object is both published on the caller's context and returned.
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

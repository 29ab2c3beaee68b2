/*
 * Reads a simple-typed element and maps its text to an ActivateVehicleTrackingErrorCodes value
 * through fromString. The reader is moved from the start element, past the value, to the end
 * event, which is then passed to require. The value is stored on the caller's context and also
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTrackingErrorCodes;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ActivateVehicleTrackingErrorCodesBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext _context) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) _context;
            Reader reader = context.reader;

            //ActivateVehicleTrackingErrorCodes is Simple Type
            ExiUtils.require(reader, 1, null, context.name);

            // Remains null unless a value event is seen, so an element without text gives a null
            // result.
            ActivateVehicleTrackingErrorCodes model = null;

            boolean done = reader.eventType == 2 || reader.eventType == 9;
            while (!done) {
                reader.next();

                switch (reader.eventType) {
                    case 9:
                        done = true;
                        break;
                    case 4:
                        // Each value event replaces the previous result, so only the text of the
                        // last such event is converted.
                        model = ActivateVehicleTrackingErrorCodes.fromString(reader.value);
                        break;
                    case 2:
                        done = true;
                        break;
                    // A nested start element is stepped over, and its content is not bound.
                    case 1:
                        break;
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    // Any event kind outside 0, 1, 2, 4 and 9 is logged and turned into a
                    // BinderException rather than ignored.
                    default:
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }

                if (done) break;
            }
            // After the loop, the reader holds the event that stopped it, and require receives it
            // with the end-element kind.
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

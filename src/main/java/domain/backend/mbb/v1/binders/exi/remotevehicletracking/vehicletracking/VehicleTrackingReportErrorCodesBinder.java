/*
 * Binds one EXI element whose text names a VehicleTrackingReportErrorCodes constant. parse checks
 * the opening event against the context name and advances through events until a type 2 or 9 event
 * closes the element, converting each text event with VehicleTrackingReportErrorCodes.fromString.
 * After the loop it checks the closing event, stores the result on the caller's context and
 * returns it. I/O and decoder exceptions are logged and converted to BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReportErrorCodes;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleTrackingReportErrorCodesBinder implements IModelBinder {

    public VehicleTrackingReportErrorCodesBinder() {
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            // Left null when the element holds no text, in which case null is returned and stored
            // in the context.
            VehicleTrackingReportErrorCodes model = null;

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            boolean done = reader.eventType == 2 || reader.eventType == 9; // in case of empty element
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    // Type 1 events are skipped, so only text events contribute to the result.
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
                    // For example, two text events "A" then "B" leave the value derived from "B",
                    // since each assignment replaces the previous one.
                    case 4:
                        model = VehicleTrackingReportErrorCodes.fromString(reader.value);
                        break;
                    // Any other event type stops binding with a BinderException.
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

/*
 * Reads a deactivate-vehicle-tracking element into a DeactivateVehicleTracking that gets no fields
 * set. The loop walks events from the current one until the first end element or end document. A
 * child context is built and its name is updated at each start event, but no binder receives it.
 * The model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTracking;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DeactivateVehicleTrackingBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext_) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext_;
            Reader reader = context.reader;
            ExiBindingContext nextContext;
            nextContext = new ExiBindingContext(reader,null,"http://www.vehicle-backend.example/mbb/vehicleTracking",context.name);
            DeactivateVehicleTracking model = new DeactivateVehicleTracking();

            // If the reader already holds an end event on entry, the loop body never runs, and
            // require is reached without any event being consumed.
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            while (!done) {

                switch (reader.eventType) {
                    case 9:
                    case 2:
                        done = true;
                        break;
                    case 1:

                        // Only the name is recorded. With no child binder here, the start event is
                        // passed over and the loop reads on.
                        nextContext.name = reader.localName;

                        break;
                    case 0:
                        // Event 0 is treated as malformed input and aborts the parse.
                        throw new BinderException("Invalid Xml format!");
                    default:
                        break;
                }

                if (done) break;

                reader.next();
            }
            // The event that ended the loop is the one handed to require with the end-element
            // kind.
            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

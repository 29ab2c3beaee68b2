/*
 * Reads an activate-vehicle-tracking element into an ActivateVehicleTracking. The trigger mileage
 * and trigger time come from attributes, and the tracking job type and trigger mode come from
 * child elements handled by their own binders. Unlike the window-state binder, it makes no
 * start-element check on entry and looks at the current event before advancing. All children share
 * one context whose name is reset at each start event.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTracking;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TrackingJobType;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TriggerMode;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ActivateVehicleTrackingBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext_) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext_;
            Reader reader = context.reader;
            ExiBindingContext nextContext;
            nextContext = new ExiBindingContext(reader,null,"http://www.vehicle-backend.example/mbb/vehicleTracking",context.name);
            ActivateVehicleTracking model = new ActivateVehicleTracking();

            // starts at the current event, so attributes of this element are seen
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            while (!done) {

                switch (reader.eventType) {
                    case 9:
                    case 2:
                        done = true;
                        break;
                    // The element's own start event reaches this case first. Its name matches
                    // neither child, so it only sets nextContext.name.
                    case 1:

                        nextContext.name = reader.localName;

                        if ("trackingJobType".equals(reader.localName)) {
                            IModelBinder bnd = new TrackingJobTypeBinder();
                            Object obj = bnd.parse(nextContext);
                            model.setTrackingJobType((TrackingJobType)obj);
                        }
                        else if ("triggerMode".equals(reader.localName)) {
                            IModelBinder bnd = new TriggerModeBinder();
                            Object obj = bnd.parse(nextContext);
                            model.setTriggerMode((TriggerMode)obj);
                        }
                        // Children with other names are not passed to skipElement, so the loop
                        // simply moves on to the events that follow them.
                        break;
                    case 3:
                        // An attribute event carries its name and text on the reader, and
                        // handleAttribute copies the two known ones onto the model.
                        handleAttribute(reader, model);
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    default:
                        break;
                }

                if (done) break;

                reader.next();
            }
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

    /**
     * Parses the two known attributes as longs, e.g. a triggerMileage of 1500 sets 1500L. Any
     * other attribute name is ignored. A non-numeric value throws NumberFormatException, which
     * parse catches, logs and rethrows as BinderException.
     */
    private void handleAttribute(Reader reader, ActivateVehicleTracking model) throws EFXException, IOException {
        String attributeName = reader.localName;

        if ("triggerMileage".equals(attributeName)) {
            model.setTriggerMileage(Long.parseLong(reader.value));
        }
        else if ("triggerTime".equals(attributeName)) {
            model.setTriggerTime(Long.parseLong(reader.value));
        }
    }
}

/*
 * Reads one vehicle-local service state element into a VehicleLocalServiceStateType, taking its
 * serviceId text and its vehicleLocalServiceEnabled flag. It first passes event 1 and the caller's
 * context name to ExiUtils.require. It then steps the shared Reader one event at a time and hands
 * each recognised child to a SimpleTypeBinder through a child context on the same reader. Once the
 * loop stops on event 2 or 9, it asks require for event 2 and stores the model on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalServiceStateType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for VehicleLocalServiceStateType
 */
public class VehicleLocalServiceStateTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader in = context.reader;
            // The child context wraps the same Reader, so each nested binder consumes events from
            // this stream; its name is overwritten before every nested parse.
            ExiBindingContext childContext = new ExiBindingContext(in, null, "http://www.vw.com/mbb/localServiceStateListRequest", context.name);
            ExiUtils.require(in, 1, null, context.name);
            VehicleLocalServiceStateType model = new VehicleLocalServiceStateType();
            
            // If the reader already sits on event 2 or 9, the loop is skipped and the model comes
            // back with no fields set.
            boolean done = (in.eventType == 2) || (in.eventType == 9);
            while (!done) {
                // Advancing at the top of the loop means the event that require just checked never
                // reaches the switch; each pass looks at the following event.
                in.next();
                switch(in.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                    	childContext.name = in.localName;
                        // Child names other than the two handled here are not parsed, so their
                        // events are stepped over by later passes. A repeated serviceId overwrites
                        // the earlier value.
                        if ("serviceId".equals(in.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(childContext);
                            model.setServiceId((String) object);
                        } else if ("vehicleLocalServiceEnabled".equals(in.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(childContext);
                            // The simple binder yields the element text as a String, and
                            // Booleans.parseBoolean turns it into the flag stored on the model.
                            model.setVehicleLocalServiceEnabled(Booleans.parseBoolean((String) object));
                        }
                        break;
                    case 2:
                    	done = true;
                    	break;
                    case 3:
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                if (done) {
                    break;
                }
            }
            // require is asked for event 2 with no name, whichever of event 2 or 9 stopped the
            // loop.
            ExiUtils.require(in, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

}

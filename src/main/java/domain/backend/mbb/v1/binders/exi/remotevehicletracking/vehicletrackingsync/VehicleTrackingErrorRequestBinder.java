/*
 * Produces an empty VehicleTrackingErrorRequest for its element without reading any content. parse
 * checks the opening event against the context name, advances exactly one event, and then requires
 * a type 2 event, so the element is expected to end immediately. The new model is stored on the
 * caller's context and returned, and failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletrackingsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync.VehicleTrackingErrorRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleTrackingErrorRequestBinder implements IModelBinder {

    public VehicleTrackingErrorRequestBinder() {
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/remoteVehicleTracking", exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            // This single advance is the only read between the opening and closing checks, so any
            // child or text content is never bound.
            reader.next();

            VehicleTrackingErrorRequest model = new VehicleTrackingErrorRequest();

            ExiUtils.require(reader, 2, null, null);

            // The caller's context receives the same instance that is returned.
            exiBindingContext.model = model;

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

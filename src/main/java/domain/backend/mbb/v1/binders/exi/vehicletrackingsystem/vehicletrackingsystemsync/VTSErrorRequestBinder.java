/*
 * Binds an error request with no fields. It checks the opening event against the caller's expected
 * name, skips exactly one event, creates an empty model, and checks the closing event. The model
 * is both returned and placed on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSErrorRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VTSErrorRequestBinder implements IModelBinder {
    public VTSErrorRequestBinder() {
        super();
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = ((ExiBindingContext) bindingContext);
            Reader reader = context.reader;
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vehicleTrackingSystem", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            // Only one event is skipped, so no content is read. The event right after the opening
            // one goes straight to the closing check.
            reader.next();
            VTSErrorRequest model = new VTSErrorRequest();
            ExiUtils.require(reader, 2, null, null);
            // The model is set only once the closing check has passed, so context.model keeps its
            // old value on failure.
            context.model = model;
            return model;
        }
        catch(NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch(IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch(EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

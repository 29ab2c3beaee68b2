/*
 * Binds an element that must have no content to a new VehicleConfigurationCheckRequest, which is
 * stored in the caller's context and returned. The reader is checked on a start event for the
 * context's name, advanced once, and then checked on a close event, so the event right after the
 * start has to be this element's end. Number, I/O and decoder errors are logged under the class
 * name and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.VehicleConfigurationCheckRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleConfigurationCheckRequestBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx           = (ExiBindingContext)context;
            Reader r = ctx.reader;

            ExiBindingContext bindingContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/onlineUpdate", ctx.name);

            // event 1 opens the element, event 2 closes it
            ExiUtils.require(r, 1, null, ctx.name);
            // This is the only advance, so any attribute or child would be the event that the
            // close check below meets.
            r.next();
            VehicleConfigurationCheckRequest model = new VehicleConfigurationCheckRequest();

            ExiUtils.require(r, 2, null, null);

            // The model goes into the caller's context as well as being returned, so a parent can
            // read it from either place.
            ctx.model = model;
            return model;

        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

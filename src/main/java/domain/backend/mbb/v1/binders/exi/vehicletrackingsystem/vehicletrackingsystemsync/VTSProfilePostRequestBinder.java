/*
 * Binds a profile post request around one VTS profile element. After the opening event is checked
 * against the caller's expected name, VtsProfileTypeBinder reads the profile through a child
 * context on the same Reader. The closing event is then checked, and the model is returned and
 * stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile.VtsProfileTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSProfilePostRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VTSProfilePostRequestBinder implements IModelBinder {
    public VTSProfilePostRequestBinder() {
        super();
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        String namespace = "http://www.vw.com/mbb/vtsProfile";
        try {
            ExiBindingContext context = ((ExiBindingContext) bindingContext);
            Reader reader = context.reader;
            // The child context shares the reader and passes on the profile namespace and the
            // caller's name, so the profile binder starts at the current event.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
            ExiUtils.require(reader, 1, null, context.name);
            VTSProfilePostRequest model = new VTSProfilePostRequest();
            // Only a context named vtsProfile binds a profile. Any other name returns a request
            // with no profile, and the closing check still runs.
            if("vtsProfile".equals(context.name)) {
                Object child = new VtsProfileTypeBinder().parse(nextContext);
                model.setVtsProfile(((VtsProfileType) child));
            }

            // This check looks at whatever event the profile binder left the shared reader on.
            ExiUtils.require(reader, 2, null, null);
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
    }
}

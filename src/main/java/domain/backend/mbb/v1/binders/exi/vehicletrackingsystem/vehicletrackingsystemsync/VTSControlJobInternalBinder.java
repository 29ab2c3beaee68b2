/*
 * Binds an internal wrapper around one VTS control job. It checks the opening event against the
 * caller's expected name, then passes a child context on the same Reader to VTSControlJobBinder,
 * then checks the closing event. The model is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscontroljob.VTSControlJobBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSControlJobInternal;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VTSControlJobInternalBinder implements IModelBinder {
    public VTSControlJobInternalBinder() {
        super();
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        String namespace = "http://www.vw.com/mbb/vtsControlJob";
        try {
            ExiBindingContext context = ((ExiBindingContext) bindingContext);
            Reader reader = context.reader;
            // The child context shares the reader and passes on the control job namespace and the
            // caller's name, so VTSControlJobBinder continues from the current stream position.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
            ExiUtils.require(reader, 1, null, context.name);
            VTSControlJobInternal model = new VTSControlJobInternal();
            // A context name other than vtsControlJob skips the child parse, leaving the wrapper
            // without a control job.
            if("vtsControlJob".equals(context.name)) {
                Object child = new VTSControlJobBinder().parse(nextContext);
                model.setVtsControlJob(((VTSControlJob) child));
            }

            // The closing check runs on whatever event the child binder left the shared reader on.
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

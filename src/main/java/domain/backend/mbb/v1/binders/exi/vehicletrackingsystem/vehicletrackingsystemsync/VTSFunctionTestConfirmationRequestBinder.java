/*
 * Binds a function test confirmation request around one confirmation element. It checks the
 * opening event against the caller's expected name, then delegates to
 * VtsFunctionTestConfirmationTypeBinder through a child context that shares the Reader, then
 * checks the closing event. The model is returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSFunctionTestConfirmationRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VTSFunctionTestConfirmationRequestBinder implements IModelBinder {
    public VTSFunctionTestConfirmationRequestBinder() {
        super();
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        String namespace = "http://www.vw.com/mbb/vtsFunctionTestConfirmation";
        try {
            ExiBindingContext context = ((ExiBindingContext) bindingContext);
            Reader reader = context.reader;
            // This child context is created before the opening check and copies context.name,
            // along with the function test confirmation namespace and the shared reader.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
            ExiUtils.require(reader, 1, null, context.name);
            VTSFunctionTestConfirmationRequest model = new VTSFunctionTestConfirmationRequest();
            // A context named anything other than vtsFunctionTestConfirmation skips the child
            // parse, so the request comes back with no confirmation set.
            if("vtsFunctionTestConfirmation".equals(context.name)) {
                Object child = new VtsFunctionTestConfirmationTypeBinder().parse(nextContext);
                model.setVtsFunctionTestConfirmation(((VtsFunctionTestConfirmationType) child));
            }

            // The closing check runs wherever the child binder left the shared reader, because
            // both use one Reader.
            ExiUtils.require(reader, 2, null, null);
            // The model is assigned only after the closing check passes, so an exception leaves
            // context.model unchanged.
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

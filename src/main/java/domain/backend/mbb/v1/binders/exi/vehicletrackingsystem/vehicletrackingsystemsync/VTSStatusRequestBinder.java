/*
 * Binds a status request around one VTS status element. It checks the opening event against the
 * caller's expected name, hands a child context on the same Reader to VtsStatusTypeBinder, and
 * then checks the closing event. The model is returned and also placed on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus.VtsStatusTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSStatusRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VtsStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VTSStatusRequestBinder implements IModelBinder {
    public VTSStatusRequestBinder() {
        super();
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        String namespace = "http://www.vw.com/mbb/vtsStatus";
        try {
            ExiBindingContext context = ((ExiBindingContext) bindingContext);
            Reader reader = context.reader;
            // Built before the opening check, the child context copies context.name and the status
            // namespace and shares the reader with this binder.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
            ExiUtils.require(reader, 1, null, context.name);
            VTSStatusRequest model = new VTSStatusRequest();
            // A context name other than vtsStatus skips the child parse, leaving the request's
            // status unset.
            if("vtsStatus".equals(context.name)) {
                Object child = new VtsStatusTypeBinder().parse(nextContext);
                model.setVtsStatus(((VtsStatusType) child));
            }

            // Because the child binder reads from the same Reader, this check applies to whatever
            // event follows the status content it consumed.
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

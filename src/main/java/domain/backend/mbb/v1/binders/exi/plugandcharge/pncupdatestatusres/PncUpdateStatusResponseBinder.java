/*
 * Wraps a PncUpdateStatusResType in a PncUpdateStatusResponse without looping over events. After
 * the start check, it delegates directly to PncUpdateStatusResTypeBinder on the same reader, but
 * only when the caller's element name is pncUpdateStatusRes. With any other name, the response is
 * returned with no inner value set.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusres;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncUpdateStatusResponseBinder implements IModelBinder {

    public PncUpdateStatusResponseBinder() {
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context inherits the caller's name, which the inner binder then passes
            // with start event code 1.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vehicle.example/mbb/pncUpdateStatusRes", context.name);
            // Passes start event code 1 and the caller's name to ExiUtils.require before anything
            // is delegated.
            ExiUtils.require(reader, 1, null, context.name);
            PncUpdateStatusResponse model = new PncUpdateStatusResponse();
            // The name check selects the only supported root element; for any other name the inner
            // binder is never called.
            if ("pncUpdateStatusRes".equals(context.name)) {
                IModelBinder binder = new PncUpdateStatusResTypeBinder();
                Object value = binder.parse(nextContext);
                model.setPncUpdateStatusRes((PncUpdateStatusResType) value);
            }
            // Passes end event code 2 whether or not the inner binder ran.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

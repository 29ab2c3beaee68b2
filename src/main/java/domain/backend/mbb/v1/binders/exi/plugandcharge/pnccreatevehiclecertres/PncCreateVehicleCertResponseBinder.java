/*
 * Binds the outer pncCreateVehicleCertRes wrapper. It checks the start tag, passes a child context
 * on the same reader to PncCreateVehicleCertResTypeBinder, and stores the returned type in a
 * PncCreateVehicleCertResponse. That response is returned and also left on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pnccreatevehiclecertres;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResType;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncCreateVehicleCertResponseBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext currentContext = (ExiBindingContext) bindingContext;
            Reader reader = currentContext.reader;

            // Keeps this element's name unchanged, so the inner binder checks the same
            // pncCreateVehicleCertRes start tag name.
            ExiBindingContext parentContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/pncCreateVehicleCertRes", currentContext.name);

            // Decode startTag
            ExiUtils.require(reader, 1, null, currentContext.name);

            PncCreateVehicleCertResponse pncCreateVehicleCertResponse = new PncCreateVehicleCertResponse();
            // Delegates only when the context names pncCreateVehicleCertRes. For any other name
            // the inner binder never runs, and the response comes back without its payload set.
            if ("pncCreateVehicleCertRes".equals(currentContext.name)) {

                IModelBinder pncCreateVehicleCertResTypeBinder = new PncCreateVehicleCertResTypeBinder();
                Object pncCreateVehicleCertResTypeObject = pncCreateVehicleCertResTypeBinder.parse(parentContext);
                pncCreateVehicleCertResponse.setPncCreateVehicleCertRes((PncCreateVehicleCertResType) pncCreateVehicleCertResTypeObject);

            }
            // Runs after the inner binder has already finished with its own end tag check.
            ExiUtils.require(reader, 2, null, null);

            currentContext.model = pncCreateVehicleCertResponse;
            return pncCreateVehicleCertResponse;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

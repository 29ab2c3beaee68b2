/*
 * Reads a breakdown-call response element into a SendVehicleDataResponse. After the start-element
 * check, parse delegates to CrqmResponseTypeBinder through a child context on the same reader when
 * the caller's element name is crqmResponseType. It then checks for an end element. The wrapper is
 * returned and also stored on the caller's context, and number or I/O failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.breakdowncall.breakdowncallsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.ccsscallrequest.CrqmResponseTypeBinder;
import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.SendVehicleDataResponse;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendVehicleDataResponseBinder implements IModelBinder {

    @Override
    public Object parse (BindingContext context) throws BinderException {

        try {

            ExiBindingContext ectx = (ExiBindingContext) context;
            final Reader r = ectx.reader;

            // create child context with current reader
            ExiBindingContext ctx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/service_Breakdown_Call_MBB", ectx.name);

            // check for start non-root element
            ExiUtils.require (r, 1, null, ectx.name);

            SendVehicleDataResponse model = new SendVehicleDataResponse();

            // With any other element name the response comes back with its crqm field unset, after
            // the end-element check.
            if ("crqmResponseType".equals(ectx.name)) {

                IModelBinder binder = new CrqmResponseTypeBinder();

                // The nested binder reads from the shared reader, so the end check below applies
                // to the position that binder leaves behind.
                Object o0 = binder.parse (ctx);

                model.setCrqmResponseType((CrqmResponseType) o0);
            }

            // check for end element
            ExiUtils.require (r, 2, null, null);

            // The outer context gets the wrapper, and the nested binder's own result stays on ctx.
            ectx.model = model;

            return model;

        } catch (NumberFormatException e) {

            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {

            // The I/O exception is logged under the class name and wrapped, with its message and
            // cause kept.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        }
    }
}

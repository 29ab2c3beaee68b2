/*
 * Reads a breakdown-call request element from the service_Breakdown_Call_MBB namespace into a
 * SendVehicleDataRequest. parse checks for the start element, and when the caller's element name
 * is sendVehicleDataRequestType it delegates to SendVehicleDataRequestTypeBinder through a child
 * context on the same reader. It then requires an end element and returns the wrapper, which is
 * also stored on the caller's context. NumberFormatException and IOException are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.breakdowncall.breakdowncallsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestTypeBinder;
import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.SendVehicleDataRequest;
import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendVehicleDataRequestBinder implements IModelBinder {

    @Override
    public Object parse (BindingContext context) throws BinderException {

        try {

            ExiBindingContext ectx = (ExiBindingContext) context;
            final Reader r = ectx.reader;

            // create child context with current reader
            ExiBindingContext ctx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/service_Breakdown_Call_MBB", ectx.name);

            // check for start non-root element
            ExiUtils.require (r, 1, null, ectx.name);

            SendVehicleDataRequest model = new SendVehicleDataRequest();

            // The name test uses the caller's context name, not the reader's current local name,
            // so the caller must set that name before calling parse.
            if ("sendVehicleDataRequestType".equals(ectx.name)) {

                IModelBinder binder = new SendVehicleDataRequestTypeBinder();

                // Because the child context copies the reader and name, the nested binder
                // continues from the same stream position that this method checked.
                Object o0 = binder.parse (ctx);

                model.setSendVehicleDataRequestType((SendVehicleDataRequestType) o0);
            }

            // check for end element
            ExiUtils.require (r, 2, null, null);

            // Setting the model on the incoming context exposes the result to a caller that reads
            // it from the context instead of from the return value.
            ectx.model = model;

            return model;

        } catch (NumberFormatException e) {

            // A failure is logged with the class name as tag, and the original exception stays
            // attached as the cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        }
    }
}

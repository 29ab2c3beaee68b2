/*
 * Wraps the root of the status updates request. When the context names the element statusUpdates,
 * that same element is parsed by StatusUpdateRequestTypeBinder and set on a StatusUpdateRequest,
 * which is returned and also stored on the caller's context. There is no loop over children here,
 * unlike the other binders.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatestatusupdatesrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdateRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdateRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class StatusUpdateRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader reader = exiContext.reader;
            // The nested context takes this context's name, so the type binder works on the same
            // element and the same start event, without the reader being advanced.
            ExiBindingContext nestedContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/onlineUpdateStatusUpdatesRequest", exiContext.name);

            ExiUtils.require(reader, 1, null, exiContext.name);

            StatusUpdateRequest model = new StatusUpdateRequest();
            IModelBinder binder = null;
            Object value = null;
            // For any other name no child is parsed, and the StatusUpdateRequest comes back with
            // statusUpdates unset.
            if ("statusUpdates".equals(exiContext.name)) {
                binder = new StatusUpdateRequestTypeBinder();
                value = binder.parse(nestedContext);
                model.setStatusUpdates((StatusUpdateRequestType) value);
            }

            ExiUtils.require(reader, 2, null, null);
            exiContext.model = model;

            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

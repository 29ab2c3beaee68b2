/*
 * Builds an MbbInternalUpdateTruststoreJob around a single nested UpdateTruststoreJob. It checks
 * for event type 1 with the context name. When that name is "updateTruststoreJob", it passes a
 * child context on the same reader to UpdateTruststoreJobBinder, whose loop starts on the current
 * event. It then checks for event type 2 and stores the model on the caller's context.
 * Number-format and I/O errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.MbbInternalUpdateTruststoreJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for class MbbInternalUpdateTruststoreJob
 */
public class MbbInternalUpdateTruststoreJobBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;
            ExiBindingContext newCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", ctx.name);
            ExiUtils.require(reader, 1, null, ctx.name);
            MbbInternalUpdateTruststoreJob model = new MbbInternalUpdateTruststoreJob();
            {
                // No reader.next() happens before this call; UpdateTruststoreJobBinder is built to
                // treat the current start event as its own rather than as a child.
                if ("updateTruststoreJob".equals(ctx.name)) {
                    IModelBinder binder = new UpdateTruststoreJobBinder();
                    Object element = binder.parse(newCtx);
                    // For any other context name the model is returned with no job set.
                    model.setUpdateTruststoreJob((UpdateTruststoreJob)element);
                }
            }
            ExiUtils.require(reader, 2, null, null);
            ctx.model = model;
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

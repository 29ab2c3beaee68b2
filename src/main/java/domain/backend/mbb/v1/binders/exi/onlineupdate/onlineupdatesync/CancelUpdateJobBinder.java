/*
 * Binds the root of a cancel-update-job message by delegating the inner element to the
 * cancelupdatejob package's binder of the same name. The wrapper checks the start event and hands
 * the same reader to the inner binder only when the element name is cancelUpdateJob. It then
 * requires event 2 and records the wrapper model on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.CancelUpdateJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CancelUpdateJobBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/cancelUpdateJob", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            CancelUpdateJob model = new CancelUpdateJob();
            // With any other element name the inner binder is not run, and the returned
            // CancelUpdateJob has no inner value set; the event-2 require still follows.
            if ("cancelUpdateJob".equals(context.name)) {
                // The name is fully qualified because this class and the inner binder share the
                // simple name CancelUpdateJobBinder, and the model cast below has the same clash.
                // This method does not call next() first, so the inner binder starts at the same
                // start event.
                IModelBinder localBinder = new domain.backend.mbb.v1.binders.exi.onlineupdate.cancelupdatejob.CancelUpdateJobBinder();
                Object result = localBinder.parse(nextContext);
                model.setCancelUpdateJob((domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob)result);
            }
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}

/*
 * Wraps an updateJob element. It confirms the start event and delegates the contents to the
 * updatejob package's UpdateJobBinder through a child context that shares the reader and element
 * name. It then requires the end event and returns an onlineupdatesync UpdateJob holding the inner
 * model, also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.UpdateJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UpdateJobBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/updateJob", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            UpdateJob model = new UpdateJob();
            // Delegation happens only for the name updateJob; otherwise the wrapper is returned
            // with its inner job unset.
            if ("updateJob".equals(context.name)) {
                // Fully qualified names avoid the clash with this class and with the sync
                // UpdateJob model, which share their simple names with the inner binder and model.
                IModelBinder localBinder = new domain.backend.mbb.v1.binders.exi.onlineupdate.updatejob.UpdateJobBinder();
                Object result = localBinder.parse(nextContext);
                model.setUpdateJob((domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob)result);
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

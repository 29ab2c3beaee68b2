/*
 * Wraps an onlineUpdateCancelJob element. It checks the start event under the caller's name and
 * delegates the element's contents to OnlineUpdateCancelJobTypeBinder. The resulting type is
 * placed inside an OnlineUpdateCancelJob, which is both returned and stored on the caller's
 * context. Only NumberFormatException and IOException are caught and wrapped; a BinderException
 * from the inner binder passes through unchanged.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateCancelJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OnlineUpdateCancelJobBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // The child context keeps the caller's element name, so the inner binder's own start
            // check sees the same name this method just checked.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateCancelJob", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            OnlineUpdateCancelJob model = new OnlineUpdateCancelJob();
            // A different element name skips delegation and leaves the wrapper's inner field
            // unset.
            if ("onlineUpdateCancelJob".equals(context.name)) {
                IModelBinder localBinder = new OnlineUpdateCancelJobTypeBinder();
                Object result = localBinder.parse(nextContext);
                model.setOnlineUpdateCancelJob((OnlineUpdateCancelJobType)result);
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

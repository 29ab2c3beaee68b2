/*
 * Wraps an onlineUpdateJob element around an OnlineUpdateJobType. After the start event is
 * checked, OnlineUpdateJobTypeBinder reads the contents through a child context that reuses the
 * same reader and element name. The end event is then required before the wrapper model is
 * returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatejob.OnlineUpdateJobTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OnlineUpdateJobBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateJob", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            OnlineUpdateJob model = new OnlineUpdateJob();
            // The match is on context.name, the name the caller passed in, not on the reader's
            // current local name. With any other name nothing is bound and an OnlineUpdateJob with
            // no inner job is returned.
            if ("onlineUpdateJob".equals(context.name)) {
                IModelBinder localBinder = new OnlineUpdateJobTypeBinder();
                Object result = localBinder.parse(nextContext);
                model.setOnlineUpdateJob((OnlineUpdateJobType)result);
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

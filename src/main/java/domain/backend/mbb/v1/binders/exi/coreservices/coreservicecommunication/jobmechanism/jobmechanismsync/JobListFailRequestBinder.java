/*
 * Binds an empty job list fail request. The element carries no fields, so parse checks the start
 * element, advances one event and requires that event to be the end element. It then returns a
 * fresh JobListFailRequest that is also stored on the caller's context. Decoder, I/O and number
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListFailRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class JobListFailRequestBinder implements IModelBinder {
    public JobListFailRequestBinder() {
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            ExiBindingContext bindingCtx = (ExiBindingContext) ctx;
            Reader reader = bindingCtx.reader;
            // The context built here is never assigned, so nothing reads it.
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/jobMechanism", bindingCtx.name);
            ExiUtils.require(reader, 1, null, bindingCtx.name);
            // One step reaches the end event only when the element is empty, because the event
            // after an empty element's start is its end.
            reader.next();
            JobListFailRequest model = new JobListFailRequest();
            ExiUtils.require(reader, 2, null, null);
            bindingCtx.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

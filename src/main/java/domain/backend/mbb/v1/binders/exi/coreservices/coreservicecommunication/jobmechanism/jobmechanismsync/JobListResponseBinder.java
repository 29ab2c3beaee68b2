/*
 * Binds a job list response. When the context's element name is jobList, the element is delegated
 * to JobListTypeBinder on the same reader, and the resulting JobListType is stored in the
 * response. Without that name the response keeps no job list. Either way the reader must then sit
 * on an end event, and the response is stored on the caller's context. Number and I/O failures are
 * logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListType;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class JobListResponseBinder implements IModelBinder {
    public JobListResponseBinder() {
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            ExiBindingContext bindingCtx = (ExiBindingContext) ctx;
            Reader reader = bindingCtx.reader;
            // The child context keeps this element's name, so the nested binder checks the start
            // element the reader is already on.
            ExiBindingContext childBindingCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/jobMechanism", bindingCtx.name);
            ExiUtils.require(reader, 1, null, bindingCtx.name);
            JobListResponse model = new JobListResponse();
            // JobListTypeBinder returns with the reader on the list's end event without advancing,
            // so the require below checks that same event; a next() call in between would step
            // past it.
            if ("jobList".equals(bindingCtx.name)) {
                IModelBinder binder = new JobListTypeBinder();
                Object obj = binder.parse(childBindingCtx);
                model.setJobList((JobListType) obj);
            }
            ExiUtils.require(reader, 2, null, null);
            bindingCtx.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

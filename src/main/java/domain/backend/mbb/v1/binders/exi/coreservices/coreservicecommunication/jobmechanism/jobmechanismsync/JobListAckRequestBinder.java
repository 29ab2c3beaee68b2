/*
 * Binds a job list acknowledge request. When the context's element name is jobListAcknowledge, the
 * element is handed to JobListAcknowledgeTypeBinder, and its result becomes the request's
 * acknowledge field. No event is consumed between the start element check and the delegation, so
 * the wrapper and the nested binder read the same start element. The wrapper then requires an end
 * event at the point where the nested binder left the reader. Number and I/O failures are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeType;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListAckRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class JobListAckRequestBinder implements IModelBinder {
    public JobListAckRequestBinder() {
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            ExiBindingContext bindingCtx = (ExiBindingContext) ctx;
            Reader reader = bindingCtx.reader;
            // The child context keeps the same name, so the nested binder can check the element
            // the reader is already on.
            ExiBindingContext childBindingCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/jobMechanism", bindingCtx.name);
            ExiUtils.require(reader, 1, null, bindingCtx.name);
            JobListAckRequest model = new JobListAckRequest();
            // With any other name the field stays unset, and the end event is required right after
            // the start element check.
            if ("jobListAcknowledge".equals(bindingCtx.name)) {
                IModelBinder binder = new JobListAcknowledgeTypeBinder();
                Object obj = binder.parse(childBindingCtx);
                model.setJobListAcknowledge((JobListAcknowledgeType) obj);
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

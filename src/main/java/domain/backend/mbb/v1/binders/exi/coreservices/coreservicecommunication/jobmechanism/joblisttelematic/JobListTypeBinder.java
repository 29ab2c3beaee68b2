/*
 * Binds one job list element from the EXI event stream into a JobListType. Attributes set the
 * pending flag and the list id. Each job child element is handed to JobBinder on the same reader,
 * and the result is appended to the model's job list. parse expects the reader on the list's start
 * element, walks events until the matching end element or the end of the document, and skips any
 * other child. Number, I/O and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.Job;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class JobListTypeBinder implements IModelBinder {
    public JobListTypeBinder() {
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            ExiBindingContext bindingCtx = (ExiBindingContext) ctx;
            Reader reader = bindingCtx.reader;
            // The child context shares this reader, and its name is overwritten with each child's
            // local name before a nested binder sees it.
            ExiBindingContext childBindingCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/jobMechanism", bindingCtx.name);
            ExiUtils.require(reader, 1, null, bindingCtx.name);
            JobListType model = new JobListType();
            // Event types: 0 error, 1 start element, 2 end element, 3 attribute, 9 end document
            boolean done = reader.eventType == 2 ||
                           reader.eventType == 9;
            // Each pass advances the reader first, so a nested binder must return with the reader
            // on its element's last event; the next call then moves past that child instead of
            // reading it again.
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    case 3:
                        handleAttribute(reader, model);
                        break;
                    case 1:
                        childBindingCtx.name = reader.localName;
                        if ("job".equals(reader.localName)) {
                            IModelBinder binder = new JobBinder();
                            Object obj = binder.parse(childBindingCtx);
                            // The list is created on the first job only, so a list with no job
                            // children leaves getJob() null rather than empty.
                            if (model.getJob() == null) {
                                model.setJob(new ArrayList<Job>());
                            }
                            model.getJob().add((Job) obj);
                        } else {
                            // A child other than job is passed to skipElement and leaves nothing
                            // in the model.
                            ExiUtils.skipElement(reader);
                        }
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    default:
                        break;
                }
                if (done) {
                    break;
                }
            }
            // The reader is not advanced after this check, so the caller still sees this element's
            // end event.
            ExiUtils.require(reader, 2, null, null);
            // The model is stored on the caller's context as well as returned.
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

    /**
     * Only the two known attribute names are applied, and any other attribute is ignored.
     * jobListId goes through Long.parseLong, so "42" sets 42, while "4x" throws
     * NumberFormatException, which parse logs and wraps in BinderException.
     */
    private void handleAttribute(Reader reader, JobListType model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("additionalJobsPending".equals(attributeName)) {
            model.setAdditionalJobsPending(Booleans.parseBoolean(reader.value));
        } else if ("jobListId".equals(attributeName)) {
            model.setJobListId(Long.parseLong(reader.value));
        }
    }
}

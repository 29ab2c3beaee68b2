/*
 * Binds the outer wrapper of a profile-and-timer job. It reuses the caller's reader and builds a
 * child context with this job's namespace and the current element name. When that name is
 * rptSetProfileTimerJob, the content goes to RptSetProfileTimerJobTypeBinder. The
 * RptSetProfileTimerJobInternal it fills is stored on the caller's context and returned;
 * number-format and I/O failures become BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Defines a binder class for binding operations involving rptSetProfileTimerJob data model.
 */
@SuppressWarnings("Duplicates")
public class RptSetProfileTimerJobInternalBinder implements IModelBinder {
    public RptSetProfileTimerJobInternalBinder() {
        super();
    }

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
            final Reader reader = exiBindingContext.reader;

            // Sharing the reader means the nested binder advances the same stream this method
            // reads afterwards.
            final ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptSetProfileTimerJob", exiBindingContext.name);

            // ExiUtils.require gets event code 1 and the element name here, and event code 2 after
            // binding, before the model is stored.
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            // Instantiates the model
            final RptSetProfileTimerJobInternal model = new RptSetProfileTimerJobInternal();

            // Binds the content when the current element is rptSetProfileTimerJob
            if ("rptSetProfileTimerJob".equals(exiBindingContext.name)) {
                // A mismatched name skips nested binding entirely, giving a model whose job is
                // unset while the closing require call still runs.
                final IModelBinder binder1 = new RptSetProfileTimerJobTypeBinder();
                final Object obj1 = binder1.parse(context);
                model.setRptSetProfileTimerJob((RptSetProfileTimerJobType) obj1);
            }

            ExiUtils.require(reader, 2, null, null);

            // The caller's context receives the model as well as the return value, so either route
            // yields the same object.
            exiBindingContext.model = model;

            return model;
        }
        catch (NumberFormatException e) {
            // Both catch blocks log under the runtime class name and wrap the cause, keeping the
            // original message in the BinderException.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

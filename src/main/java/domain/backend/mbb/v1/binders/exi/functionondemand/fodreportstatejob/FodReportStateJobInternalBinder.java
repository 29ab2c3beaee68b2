/*
 * Binds the outer wrapper of a report-state job message. After requiring the start event named in
 * the context, it delegates the body to FodReportStateJobTypeBinder only for the name
 * fodReportStateJob, then requires the end event. Both binders share one reader through a second
 * context, so the closing check runs wherever the child stopped. Number-format and I/O failures
 * are logged and rethrown as BinderException, and the wrapper is returned and stored on the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodreportstatejob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobInternal;
import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Handles the fodReportStateJob root; any other element name gives an empty wrapper.
 */
public class FodReportStateJobInternalBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            ExiBindingContext childExiBindingContext = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/fodReportStateJob", exiBindingContext.name);
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            FodReportStateJobInternal fodReportStateJobInternal = new FodReportStateJobInternal();
            // The name comes from the caller's context. No next() is called before delegating, so
            // the child binder begins on the start event just required.
            if ("fodReportStateJob".equals(exiBindingContext.name)) {
                IModelBinder childBinder = new FodReportStateJobTypeBinder();
                Object child = childBinder.parse(childExiBindingContext);
                fodReportStateJobInternal.setFodReportStateJob((FodReportStateJobType) child);
            }
            // end element of fodReportStateJob
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = fodReportStateJobInternal;
            return fodReportStateJobInternal;
        } catch (NumberFormatException nfe) {
            // The message and the cause are carried into the BinderException, so the original
            // parse failure stays reachable.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}

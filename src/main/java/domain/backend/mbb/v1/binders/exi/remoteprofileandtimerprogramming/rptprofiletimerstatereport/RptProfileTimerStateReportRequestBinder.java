/*
 * Binds a combined profile-and-timer state report request from an EXI event reader into a
 * RptProfileTimerStateReportRequest. It checks for the opening event under the caller's element
 * name. It passes a child context to RptProfileTimerStateReportTypeBinder only when that name is
 * rptProfileTimerStateReport, then checks for a closing event and stores the model on the caller's
 * context. Parse and I/O failures surface as BinderException after being logged.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportRequest;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RptProfileTimerStateReportRequestBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            final String ns = "http://www.vw.com/mbb/rptProfileTimerStateReport";

            // Both contexts share one reader, so the order is fixed: opening check, optional child
            // parse, closing check. The child binder itself starts with its own opening check on
            // the same name.
            final ExiBindingContext nextContext = new ExiBindingContext(reader,
                                                                        null,
                                                                        ns,
                                                                        context.name);

            // expect the opening event
            ExiUtils.require(reader, 1, null, context.name);

            final RptProfileTimerStateReportRequest model = new RptProfileTimerStateReportRequest();

            // read data
            if ("rptProfileTimerStateReport".equals(context.name)) {
                final IModelBinder binder = new RptProfileTimerStateReportTypeBinder();
                // IModelBinder returns the child as Object, so the cast relies on
                // RptProfileTimerStateReportTypeBinder returning its own model type.
                final Object child = binder.parse(nextContext);
                model.setRptProfileTimerStateReport((RptProfileTimerStateReportType) child);
            }

            // expect the closing event
            ExiUtils.require(reader, 2, null, null);

            // assign model to context
            context.model = model;

            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

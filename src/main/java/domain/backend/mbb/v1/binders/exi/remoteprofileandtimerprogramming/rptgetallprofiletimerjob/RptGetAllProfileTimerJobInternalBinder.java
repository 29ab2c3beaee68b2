/*
 * Binds the internal wrapper element of the get-all-profile-timer-job message from an EXI event
 * reader into a RptGetAllProfileTimerJobInternal. It checks for the opening event under the
 * caller's element name. It then hands a child context to RptGetAllProfileTimerJobTypeBinder, but
 * only when that name is rptGetAllProfileTimerJob. Last, it checks for a closing event and stores
 * the model on the caller's context. Number-format and I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RptGetAllProfileTimerJobInternalBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The cast assumes the caller built an ExiBindingContext; any other BindingContext
            // fails here with a ClassCastException, which the catch clauses below do not handle.
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            final String ns = "http://www.vw.com/mbb/rptGetAllProfileTimerJob";

            // The child context shares the same reader, so the nested binder advances the stream
            // that this method continues from; it starts with a null model and carries the current
            // element name.
            final ExiBindingContext nextContext = new ExiBindingContext(reader,
                                                                        null,
                                                                        ns,
                                                                        context.name);

            // expect the opening event
            ExiUtils.require(reader, 1, null, context.name);

            final RptGetAllProfileTimerJobInternal model = new RptGetAllProfileTimerJobInternal();

            // read data
            if ("rptGetAllProfileTimerJob".equals(context.name)) {
                final IModelBinder binder = new RptGetAllProfileTimerJobTypeBinder();
                final Object child = binder.parse(nextContext);
                model.setRptGetAllProfileTimerJob((RptGetAllProfileTimerJobType) child);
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

/*
 * Binds the outer wrapper of a timer job. A child context sharing the caller's reader is built
 * with the timer job's namespace and the current element name. RptSetTimerJobTypeBinder handles
 * the content when that name is rptSetTimerJob. The filled RptSetTimerJobInternal is stored on the
 * caller's context and returned, and parse failures surface as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsettimerjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Defines a binder class for binding operations involving rptSetTimerJob data model.
 */
@SuppressWarnings("Duplicates")
public class RptSetTimerJobInternalBinder implements IModelBinder {
    public RptSetTimerJobInternalBinder() {
        super();
    }

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
            final Reader reader = exiBindingContext.reader;

            // The nested binder receives this context, so it reads from the same reader position
            // and starts with the outer element's name.
            final ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptSetTimerJob", exiBindingContext.name);

            // The require call with event code 1 runs before the model exists, and the one with
            // event code 2 runs after nested binding.
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            // Instantiates the model
            final RptSetTimerJobInternal model = new RptSetTimerJobInternal();

            // Binds the content when the current element is rptSetTimerJob
            if ("rptSetTimerJob".equals(exiBindingContext.name)) {
                // Only the rptSetTimerJob name leads to nested binding; any other name leaves the
                // timer job unset.
                final IModelBinder binder1 = new RptSetTimerJobTypeBinder();
                final Object obj1 = binder1.parse(context);
                model.setRptSetTimerJob((RptSetTimerJobType) obj1);
            }

            ExiUtils.require(reader, 2, null, null);

            // Writing the model into the caller's context makes the result available through the
            // context as well as the return value.
            exiBindingContext.model = model;

            return model;
        }
        catch (NumberFormatException e) {
            // The original exception becomes the cause of the BinderException, and its message is
            // reused.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

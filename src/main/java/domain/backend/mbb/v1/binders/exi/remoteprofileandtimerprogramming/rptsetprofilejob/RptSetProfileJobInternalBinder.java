/*
 * Binds the outer wrapper of a profile job from a shared EXI reader. The caller's
 * ExiBindingContext supplies the reader and the current element name, and a child context carrying
 * the job's namespace is built from them. The inner content goes to RptSetProfileJobTypeBinder
 * only when that name is rptSetProfileJob. The resulting RptSetProfileJobInternal is written to
 * the caller's context and also returned.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsetprofilejob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Defines a binder class for binding operations involving rptSetProfileJob data model.
 */
@SuppressWarnings("Duplicates")
public class RptSetProfileJobInternalBinder implements IModelBinder {
    public RptSetProfileJobInternalBinder() {
        super();
    }

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
            final Reader reader = exiBindingContext.reader;

            // The child context wraps the same reader, so every event the nested binder consumes
            // is gone for this method too; it starts out with the outer element's name.
            final ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptSetProfileJob", exiBindingContext.name);

            // Event code 1 with the element name goes to ExiUtils.require before binding, and
            // event code 2 after it, so the two calls bracket the nested binding.
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            // Instantiates the model
            final RptSetProfileJobInternal model = new RptSetProfileJobInternal();

            // Binds the content when the current element is rptSetProfileJob
            if ("rptSetProfileJob".equals(exiBindingContext.name)) {
                // For any other name this block is skipped: the model comes back with no job set,
                // and the closing require call still runs.
                final IModelBinder binder1 = new RptSetProfileJobTypeBinder();
                final Object obj1 = binder1.parse(context);
                model.setRptSetProfileJob((RptSetProfileJobType) obj1);
            }

            ExiUtils.require(reader, 2, null, null);

            // Storing the model on the caller's context lets code that holds only the context
            // reach the result.
            exiBindingContext.model = model;

            return model;
        }
        catch (NumberFormatException e) {
            // Each failure is logged under this class's name and rethrown with the original
            // message and cause, so callers get a BinderException instead of the raw exception.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

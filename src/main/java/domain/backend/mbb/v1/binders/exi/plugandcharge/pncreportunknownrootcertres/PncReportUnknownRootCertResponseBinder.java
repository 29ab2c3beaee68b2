/*
 * Wraps the report response in its outer PncReportUnknownRootCertResponse model. The caller's
 * context name decides the content. Only when it equals pncReportUnknownRootCertRes does
 * PncReportUnknownRootCertResTypeBinder run on a child context sharing the reader, and its result
 * is set on the wrapper; any other name yields a wrapper with nothing set. Event type 1 is
 * required before and event type 2 after, the model is stored on the caller's context, and
 * number-format and I/O failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncreportunknownrootcertres;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResType;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncReportUnknownRootCertResponseBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;

            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/pncReportUnknownRootCertRes", context.name);
            ExiUtils.require(reader, 1, null, context.name);

            PncReportUnknownRootCertResponse model = new PncReportUnknownRootCertResponse();
            Object child;

            // The name tested is the caller's context name, not the reader's current local name.
            if ("pncReportUnknownRootCertRes".equals(context.name))
            {
                IModelBinder binder = new PncReportUnknownRootCertResTypeBinder();
                child = binder.parse(nextContext);

                model.setPncReportUnknownRootCertRes((PncReportUnknownRootCertResType) child);
            }

            // This end check runs only after the nested binder has returned, on whatever event
            // that binder left the reader at.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;

            return model;
        }
        catch (NumberFormatException e)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

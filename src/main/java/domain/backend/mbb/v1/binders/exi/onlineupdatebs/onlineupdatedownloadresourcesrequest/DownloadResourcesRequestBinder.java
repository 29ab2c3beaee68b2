/*
 * Wraps a DownloadResourcesRequestType in a DownloadResourcesRequest without running its own event
 * loop. When the current element's name is "resourceRequest", the same reader is handed to
 * DownloadResourcesRequestTypeBinder through a child context. Otherwise the request is returned
 * without a resource request.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatedownloadresourcesrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds an EXI stream onto a model of type {@link DownloadResourcesRequest}.
 */
public class DownloadResourcesRequestBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext eCon = (ExiBindingContext) context;
            Reader reader = eCon.reader;
            // The child context starts with this element's name, so the nested binder sees
            // "resourceRequest" as its element name.
            ExiBindingContext subCon = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest", eCon.name);

            ExiUtils.require(reader, 1, null, eCon.name);

            DownloadResourcesRequest value = new DownloadResourcesRequest();

            // The name comes from the caller's context; for any other name the wrapper stays empty
            // and no events beyond the require calls are consumed.
            if ("resourceRequest".equals(eCon.name))
            {
                IModelBinder binder = new DownloadResourcesRequestTypeBinder();
                // The nested binder advances the shared reader through the whole element before
                // the final require call runs.
                Object model = binder.parse(subCon);
                value.setResourceRequest((DownloadResourcesRequestType) model);
            }

            ExiUtils.require(reader, 2, null, null);
            // The wrapper, not the inner type, is what the caller's context receives.
            eCon.model = value;
            return value;
        }
        catch (NumberFormatException ex)
        {
            // Number and I/O failures are logged under this class name and rethrown as
            // BinderException with the cause attached.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}

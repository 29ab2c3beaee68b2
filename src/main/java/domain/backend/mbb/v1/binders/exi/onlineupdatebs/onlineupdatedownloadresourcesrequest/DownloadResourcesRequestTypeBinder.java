/*
 * Builds a DownloadResourcesRequestType by binding its "requestedModules" child with
 * ModuleListBinder and skipping every other child. The loop advances the shared Reader and counts
 * the depth of unknown elements. That way the end element of a skipped child does not end the
 * parse early. Only the end element met at depth 0 ends the loop, and the model is stored on the
 * caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatedownloadresourcesrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatemodule.ModuleListBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequestType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds an EXI stream onto a model of type {@link DownloadResourcesRequestType}.
 */
public class DownloadResourcesRequestTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext eCon = (ExiBindingContext) context;
            Reader reader = eCon.reader;
            // A single child context is reused; its name is reset at each start element so
            // ModuleListBinder sees the current child's local name.
            ExiBindingContext subCon = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest", eCon.name);

            ExiUtils.require(reader, 1, null, eCon.name);

            DownloadResourcesRequestType value = new DownloadResourcesRequestType();
            boolean isFinished = (reader.eventType == 2) || (reader.eventType == 9);
            // Depth counts how many skipped elements are open at the reader's current position; 0
            // means the reader is directly inside this element.
            int depth = 0;

            while (!isFinished)
            {
                reader.next();

                switch (reader.eventType)
                {
                case 3: // attribute
                    break;

                case 1: // start element
                    // The name is set even for skipped elements, since the nested binder reads it
                    // from the shared context.
                    subCon.name = reader.localName;
                    
                    // Module list
                    if (depth == 0 && "requestedModules".equals(reader.localName))
                    {
                        // ModuleListBinder reads through the child's own end element, so no depth
                        // change is needed for a bound child.
                        IModelBinder binder = new ModuleListBinder();
                        Object model = binder.parse(subCon);
                        value.setRequestedModules((ModuleList) model);
                    }
                    else
                    {
                        // A "requestedModules" element nested inside a skipped child arrives at
                        // depth above 0 and is counted here instead of bound.
                        depth++;
                    }
                    
                    break;

                case 4: // characters
                    break;

                case 2: // end element
                    // An unknown child's end element only closes that child; the loop ends at
                    // the end element of this element.
                    if (depth > 0)
                    {
                        depth--;
                    }
                    else
                    {
                        isFinished = true;
                    }
                    break;
                    
                case 9:
                    isFinished = true;
                    break;
                    
                case 0:
                    // Event type 0 is treated as malformed input.
                    throw new BinderException("Invalid Xml format!");
                }
            }

            // Tracing this element with an unknown child "a" that holds "b": start a gives depth
            // 1, start b gives 2, end b gives 1, end a gives 0, and the next end element finishes
            // the loop.
            ExiUtils.require(reader, 2, null, null);
            eCon.model = value;
            return value;
        }
        catch (NumberFormatException ex)
        {
            // Each checked failure is logged under this class name and rethrown as a
            // BinderException carrying the original cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (EFXException ex)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}

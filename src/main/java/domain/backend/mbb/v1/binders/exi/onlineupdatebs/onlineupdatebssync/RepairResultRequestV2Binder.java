/*
 * Binds a RepairResultRequestV2 whose content, when the caller's element is named repairResult, is
 * handed to RepairResultRequestTypeBinder. No event loop runs and no event is consumed between the
 * opening require and the delegation. The child context shares the reader and carries the same
 * name, so the child binder starts at the position the opening require was given. Afterwards the
 * closing require gets event code 2, and the instance is stored in context.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatebssync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairResultRequestV2;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RepairResultRequestV2Binder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        ExiBindingContext context = null;
        try 
        
        
        
        {
            
            context = (ExiBindingContext) bindingContext;
            
            Reader reader = context.reader;
            
            // The child context takes this binder's own name and reader, so the delegated binder
            // is given the same element name, repairResult, as its expected name.
            ExiBindingContext ctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateRepairResultRequest", context.name);
            
            
            ExiUtils.require( reader, 1, null, context.name);

            
            
            
            RepairResultRequestV2 instance = new RepairResultRequestV2();
            
            // The test uses the name supplied by the caller, not a newly read event. For example,
            // a caller name of repairResult leads to delegation, and any other name returns an
            // instance with no repair result set.
            if("repairResult".equals(context.name))
            {
                IModelBinder binder = new RepairResultRequestTypeBinder();
                // The child reads through the shared reader, so the closing require below applies
                // to wherever the child left the stream.
                Object newObject = binder.parse(ctx);
                instance.setRepairResult((RepairResultRequestType) newObject);
            }
            
            ExiUtils.require( reader, 2, null, null);
            
            context.model = instance;
            return instance;
        }
        catch(NumberFormatException ne)
        {
            // Only number and I/O failures are caught here. Each is logged and wrapped in
            // BinderException, and a BinderException from the child binder passes through
            // unchanged.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ne);
            throw new BinderException(ne.getMessage(), ne);
        }
        catch (IOException io)
        {
            Log.e(getClass().getName(), "I/O error while binding", io);
            throw new BinderException(io.getMessage(), io);
        }
        
        
        
    }

    
}

/*
 * Binds the top-level repair advice response into RepairAdviceResponse. It checks for a start
 * element. Only when the context name is "repairAdvice" does it hand the shared reader to
 * RepairAdviceResponseTypeBinder, whose result becomes the repairAdvice field. For any other name
 * the response stays empty. There is no event loop here, so the nested binder does all event
 * reading between the two ExiUtils.require checks. The result is stored in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdaterepairadviceresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RepairAdviceResponseBinder implements IModelBinder  {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {
        ExiBindingContext ctx = (ExiBindingContext) bindingContext;
    	Reader r = ctx.reader;
        ExiBindingContext childCtx = new ExiBindingContext( r, null, "http://www.vendor.example/mbb/onlineUpdateRepairAdviceResponse", ctx.name);

    	
    	ExiUtils.require( r, 1, null, ctx.name);
    	RepairAdviceResponse m = new RepairAdviceResponse();
    	

    			// The decision uses ctx.name, the name this binder was called with, rather than
    			// the reader's current local name.
    			if ("repairAdvice".equals(ctx.name)) {
    				IModelBinder binder = new RepairAdviceResponseTypeBinder();
    				// The child context passed on has no name assigned here, unlike the looping
    				// binders, which set childCtx.name before delegating.
    				Object o = binder.parse(childCtx);
    				m.setRepairAdvice((RepairAdviceResponseType)o );
    			}

    	
    	ExiUtils.require( r, 2, null, null);
    	ctx.model = m;
    	return m;
    	
    	} catch (NumberFormatException e) {
    		Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
    		// Only number-format and I/O failures are caught here; each is logged and rewrapped as
    		// BinderException with the cause kept.
    		throw new BinderException(e.getMessage(), e);
    	} catch (IOException e) {
    		Log.e(getClass().getName(), "I/O error while binding", e);
    		throw new BinderException(e.getMessage(), e);
    	}
    	
    }

}

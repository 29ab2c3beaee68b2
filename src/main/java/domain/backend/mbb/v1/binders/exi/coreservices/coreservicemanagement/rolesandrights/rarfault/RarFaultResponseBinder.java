/*
 * Binds a response wrapper whose only possible child is rarFault and produces a RarFaultResponse.
 * It runs no event loop: it checks the start event, calls FaultTypeBinder at most once, then
 * requires the end event and stores the result in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rarfault;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.FaultType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.RarFaultResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RarFaultResponseBinder implements IModelBinder 
{
    // Constructors
    public RarFaultResponseBinder()
    {
    }

    // Methods
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext bindingContext = (ExiBindingContext) context;
            Reader exiReader = bindingContext.reader; 

            ExiBindingContext ctx  = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/rolesAndRights", bindingContext.name); 

            // Check EXI start for RarFaultResponse
            ExiUtils.require(exiReader, 1, null, bindingContext.name);

            RarFaultResponse obj = new RarFaultResponse();
            
        	// The test uses the caller's context name, not a freshly read event; for any other
        	// name rarFault stays unset and an empty response is still returned after the end
        	// check.
        	if ("rarFault".equals(bindingContext.name))
        	{
        		IModelBinder binder = new FaultTypeBinder(); 
        		// ctx still carries the caller's name, so FaultTypeBinder runs its start check
        		// against that same name.
        		Object property = binder.parse(ctx); 
					obj.setRarFault((FaultType)property); 
        	} 

            // Check document for END element, indicating RarFaultResponse conclusion.
            ExiUtils.require(exiReader, 2, null, null); 

            // The caller can read the result from this model field or from the return value.
            bindingContext.model = obj;

            return obj; 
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

/*
 * Builds a FaultResponse from a response element whose only bound child is fault. It checks the
 * start event against the caller's name and calls this package's FaultTypeBinder once when that
 * name is "fault". It then requires the end event and puts the result into the caller's context
 * before returning it. There is no event loop, so nothing besides that one fault is read here.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FaultResponseBinder implements IModelBinder 
{
    // Constructors
    public FaultResponseBinder()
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

            // Check EXI start for FaultResponse
            ExiUtils.require(exiReader, 1, null, bindingContext.name);

            FaultResponse obj = new FaultResponse();
            
        	// The check is on the name passed in by the caller; any other name leaves fault unset
        	// and an empty FaultResponse is returned once the end check passes.
        	if ("fault".equals(bindingContext.name))
        	{
        		IModelBinder binder = new FaultTypeBinder(); 
        		// FaultTypeBinder gets ctx with the caller's name unchanged, so its start check
        		// matches the same element name.
        		Object property = binder.parse(ctx); 
					obj.setFault((FaultType)property); 
        	} 

            // Check document for END element, indicating FaultResponse conclusion.
            ExiUtils.require(exiReader, 2, null, null); 

            // Callers may read the result from the context's model field instead of the return
            // value.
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

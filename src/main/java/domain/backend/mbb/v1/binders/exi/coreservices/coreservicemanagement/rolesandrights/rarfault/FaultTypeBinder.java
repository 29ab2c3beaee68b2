/*
 * Reads one fault element from an EXI event stream into a FaultType model. It checks the start
 * event against the caller's context name, then pulls events one at a time and passes each
 * recognised child element to a nested binder: detail goes to ErrorTypeBinder and
 * securityPinValidationFailure goes to SecurityPinValidationFailureTypeBinder. Every nested binder
 * uses the same Reader, so each one moves the stream forward for this loop too. The loop ends on
 * event type 2 or 9. The end element is then required, and the fault is both stored in the
 * caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rarfault;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.error.genericerror.ErrorTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.FaultType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.SecurityPinValidationFailureType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FaultTypeBinder implements IModelBinder 
{
    // Constructors
    public FaultTypeBinder()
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

            // One child context is built once and reused for every child element; only its name
            // changes before each nested parse.
            ExiBindingContext ctx  = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/rolesAndRights", bindingContext.name); 

            // Check EXI start for FaultType
            ExiUtils.require(exiReader, 1, null, bindingContext.name);

            FaultType obj = new FaultType();
            
            // If the start check leaves the reader on event type 2 or 9, the loop never runs and
            // the fault is returned with detail and securityPinValidationFailure unset.
            boolean complete = exiReader.eventType == 2 || exiReader.eventType == 9;
            while(!complete)
            {
               	// Read NEXT exi event
               	exiReader.next(); 
               	// Event types other than 0, 1, 2 and 9 match no case, so the loop just reads the
               	// next event.
               	switch(exiReader.eventType)
               	{
               		case 0:
               			throw new BinderException("Invalid Xml format!"); //INVALID

               		case 1: // Named element
               			// The name is set before the tests so the nested binder's own start check
               			// sees this element's name; any other name calls neither setter and the
               			// loop moves on.
               			ctx.name  = exiReader.localName; 
               			if ("detail".equals(exiReader.localName))
               			{
               				IModelBinder binder = new ErrorTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					obj.setDetail((ErrorType)property); 
               			} 
               			else if ("securityPinValidationFailure".equals(exiReader.localName))
               			{
               				IModelBinder binder = new SecurityPinValidationFailureTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					obj.setSecurityPinValidationFailure((SecurityPinValidationFailureType)property); 
               			} 
               			break; 
               		case 2:
               			complete = true; 
               			break; 
               		case 9:
               			complete = true; 
               			break; 
               	}

               	// A break inside the switch leaves only the switch, so this second break is what
               	// exits the while loop.
               	if (complete)
               	{
               		break; 
               	}
            } // end of loop

            // Check document for END element, indicating FaultType conclusion.
            ExiUtils.require(exiReader, 2, null, null); 

            bindingContext.model = obj;

            return obj; 
        }
        catch (NumberFormatException e) 
        {
            // Number, I/O and decoder failures are each logged and rethrown as BinderException
            // with the original as cause, so callers handle only one exception type.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e)
		{
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
		} 
    }
}

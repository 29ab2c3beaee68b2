/*
 * Reads a security PIN validation failure element into a SecurityPinValidationFailure by consuming
 * EXI events until event type 2 or 9. The challenge, user and reason children are bound as strings
 * through SimpleTypeBinder, and delay is turned into a long with Long.parseLong. All children
 * share one child context and the caller's Reader, and any later duplicate overwrites an earlier
 * value. Failures, including bad delay text, are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.SecurityPinValidationFailure;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinValidationFailureBinder implements IModelBinder 
{
    // Constructors
    public SecurityPinValidationFailureBinder()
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

            // Check EXI start for SecurityPinValidationFailure
            ExiUtils.require(exiReader, 1, null, bindingContext.name);

            SecurityPinValidationFailure obj = new SecurityPinValidationFailure();
            
            // An element with no content leaves the reader on event type 2 or 9, so the loop is
            // skipped and all fields stay at their defaults.
            boolean complete = exiReader.eventType == 2 || exiReader.eventType == 9;
            while(!complete)
            {
               	// Read NEXT exi event
               	exiReader.next(); 
               	switch(exiReader.eventType)
               	{
               		case 0:
               			throw new BinderException("Invalid Xml format!"); //INVALID

               		case 1: // Named element
               			// Setting the name first lets SimpleTypeBinder verify the start of this
               			// child; any other name is passed over without binding.
               			ctx.name  = exiReader.localName; 
               			if ("challenge".equals(exiReader.localName))
               			{
               				IModelBinder binder = new SimpleTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					obj.setChallenge((String)property); 
               			} 
               			else if ("user".equals(exiReader.localName))
               			{
               				IModelBinder binder = new SimpleTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					obj.setUser((String)property); 
               			} 
               			else if ("reason".equals(exiReader.localName))
               			{
               				IModelBinder binder = new SimpleTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					obj.setReason((String)property); 
               			} 
               			else if ("delay".equals(exiReader.localName))
               			{
               				IModelBinder binder = new SimpleTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					// Text "30" becomes 30L; "30s", "", null or a number outside the long
           					// range throws NumberFormatException and ends the whole parse.
           					obj.setDelay(Long.parseLong((String)property)); 
               			} 
               			break; 
               		case 2:
               			complete = true; 
               			break; 
               		case 9:
               			complete = true; 
               			break; 
               	}

               	// This break is required because break in a case only exits the switch.
               	if (complete)
               	{
               		break; 
               	}
            } // end of loop

            // Check document for END element, indicating SecurityPinValidationFailure conclusion.
            ExiUtils.require(exiReader, 2, null, null); 

            // The model is made visible in the caller's context and also returned.
            bindingContext.model = obj;

            return obj; 
        }
        catch (NumberFormatException e) 
        {
            // Only the delay conversion in this method throws this directly; the exception's
            // message is carried into the BinderException.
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

/*
 * Reads a PIN validation failure element into a SecurityPinValidationFailureType by walking EXI
 * events until event type 2 or 9. Each recognised child is read as text through SimpleTypeBinder
 * on a shared child context. challenge, reason and user are stored as strings, while
 * remainingTries and spinLockedWaitingTimeInSeconds are converted with Long.parseLong. Children
 * may come in any order, and a repeated child overwrites the earlier value. Conversion failures
 * are logged and surface as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rarfault;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.SecurityPinValidationFailureType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinValidationFailureTypeBinder implements IModelBinder 
{
    // Constructors
    public SecurityPinValidationFailureTypeBinder()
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

            // Check EXI start for SecurityPinValidationFailureType
            ExiUtils.require(exiReader, 1, null, bindingContext.name);

            SecurityPinValidationFailureType obj = new SecurityPinValidationFailureType();
            
            // Being already on event type 2 or 9 means the element has no content; the loop is
            // skipped and every field keeps its default.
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
               			// The name is set before dispatch so SimpleTypeBinder checks the right
               			// start element; unmatched names are ignored and reading continues.
               			ctx.name  = exiReader.localName; 
               			if ("challenge".equals(exiReader.localName))
               			{
               				IModelBinder binder = new SimpleTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					obj.setChallenge((String)property); 
               			} 
               			else if ("reason".equals(exiReader.localName))
               			{
               				IModelBinder binder = new SimpleTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					obj.setReason((String)property); 
               			} 
               			else if ("remainingTries".equals(exiReader.localName))
               			{
               				IModelBinder binder = new SimpleTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					// Text "3" becomes 3L, while "3.0", "", a value beyond the long range
           					// or a null result throws NumberFormatException, which is caught
           					// below.
           					obj.setRemainingTries(Long.parseLong((String)property)); 
               			} 
               			else if ("spinLockedWaitingTimeInSeconds".equals(exiReader.localName))
               			{
               				IModelBinder binder = new SimpleTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					// This uses the same conversion as remainingTries: "120" gives 120L,
           					// but text such as "2m" aborts the whole parse.
           					obj.setSpinLockedWaitingTimeInSeconds(Long.parseLong((String)property)); 
               			} 
               			else if ("user".equals(exiReader.localName))
               			{
               				IModelBinder binder = new SimpleTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					obj.setUser((String)property); 
               			} 
               			break; 
               		case 2:
               			complete = true; 
               			break; 
               		case 9:
               			complete = true; 
               			break; 
               	}

               	// This break is needed because the breaks inside the switch exit only the switch,
               	// not the while loop.
               	if (complete)
               	{
               		break; 
               	}
            } // end of loop

            // Check document for END element, indicating SecurityPinValidationFailureType conclusion.
            ExiUtils.require(exiReader, 2, null, null); 

            // The object is published through the caller's context as well as returned.
            bindingContext.model = obj;

            return obj; 
        }
        catch (NumberFormatException e) 
        {
            // This is reached from either Long.parseLong call; the partly filled object is dropped
            // and the NumberFormatException's message becomes the BinderException message.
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

/*
 * Fills a FaultType from the EXI events of one fault element. After the start check, it loops over
 * events. A detail child is handed to ErrorTypeBinder and a securityPinValidationFailure child is
 * handed to SecurityPinValidationFailureBinder, with each result stored through its setter. All
 * nested binders share this Reader, so their reads move the stream this loop continues from. Event
 * type 2 or 9 stops the loop, then the end element is required and the model is both placed in the
 * caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.error.genericerror.ErrorTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.SecurityPinValidationFailure;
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

            // A single child context serves every child element; its name is rewritten per
            // element, so nested binders must not keep it.
            ExiBindingContext ctx  = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/rolesAndRights", bindingContext.name); 

            // Check EXI start for FaultType
            ExiUtils.require(exiReader, 1, null, bindingContext.name);

            FaultType obj = new FaultType();
            
            // When the start check already leaves event type 2 or 9, the loop body never runs and
            // both children stay unset.
            boolean complete = exiReader.eventType == 2 || exiReader.eventType == 9;
            while(!complete)
            {
               	// Read NEXT exi event
               	exiReader.next(); 
               	// Unlisted event types fall through the switch untouched, so the loop just fetches
               	// the next event.
               	switch(exiReader.eventType)
               	{
               		case 0:
               			throw new BinderException("Invalid Xml format!"); //INVALID

               		case 1: // Named element
               			// The name is assigned before matching so the nested start check sees this
               			// element; a name other than detail or securityPinValidationFailure binds
               			// nothing.
               			ctx.name  = exiReader.localName; 
               			if ("detail".equals(exiReader.localName))
               			{
               				IModelBinder binder = new ErrorTypeBinder(); 
               				Object property = binder.parse(ctx); 
           					obj.setDetail((ErrorType)property); 
               			} 
               			else if ("securityPinValidationFailure".equals(exiReader.localName))
               			{
               				IModelBinder binder = new SecurityPinValidationFailureBinder(); 
               				Object property = binder.parse(ctx); 
           					obj.setSecurityPinValidationFailure((SecurityPinValidationFailure)property); 
               			} 
               			break; 
               		case 2:
               			complete = true; 
               			break; 
               		case 9:
               			complete = true; 
               			break; 
               	}

               	// The switch's own breaks do not leave the loop, so this break is what ends it.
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
            // Each failure is logged with its kind, then wrapped in BinderException with the
            // original as cause.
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

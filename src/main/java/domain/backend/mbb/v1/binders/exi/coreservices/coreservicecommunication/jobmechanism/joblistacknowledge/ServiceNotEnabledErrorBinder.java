/*
 * Builds a ServiceNotEnabledError from the shared EXI reader, processing the current event before
 * each advance. It is entered either on a type-7 subtype event under a jobReceptionError element
 * or on the type-1 event of a jobReceptionError_serviceNotEnabledError element. In both cases
 * type-3 events reach handleAttribute, type-1 events only rename the scratch context, and the
 * first type-2 or type-9 event ends the walk. The reader must then be on type 2, left current so
 * the caller's next() moves past it, and the model is placed in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.ServiceNotEnabledError;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Model Binder for <tt>ServiceNotEnabledError_Type</tt> Xml complex structures.
 */
public class ServiceNotEnabledErrorBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException 
    {
    	try 
    	{
    		ExiBindingContext context = (ExiBindingContext) bindingContext;
    		Reader reader = context.reader;
    		ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/jobMechanism", context.name);

    		ServiceNotEnabledError model = new ServiceNotEnabledError();
    		boolean done = ((reader.eventType == 2 || reader.eventType == 9) ? true : false);

    		while (!done) 
    		{
    			switch (reader.eventType) 
    			{
    				case 9:
    					done = true;
    					break;
    				case 0:
    					throw new BinderException("Invalid Xml format!");
    				case 3:
    					handleAttribute(reader, model);
    					break;
    				case 1:
    					nextContext.name = reader.localName;
    					break;
    				case 2:
    					done = true;
    					break;
    				default:
    					break;
    			}

    			if (done)
    				break;
    			reader.next();
    		}

    		ExiUtils.require(reader, 2, null, null);

    		context.model = model;

    		return model;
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
		catch (EFXException e) 
		{
    		Log.e(getClass().getName(), "EXI decoder error", e);
    		throw new BinderException(e.getMessage(), e);
		}
    }

    private void handleAttribute(Reader reader, ServiceNotEnabledError model) throws EFXException, IOException 
    {
    	String attributeName = reader.localName;//attribute name
    	
    	// Only jobId is read. Text such as "12" gives 12L, and malformed or overflowing text
    	// raises NumberFormatException, which parse converts to BinderException.
    	if ("jobId".equals(attributeName))
    	{
    		model.setJobId(Long.parseLong(reader.value));
    	}
    }

}

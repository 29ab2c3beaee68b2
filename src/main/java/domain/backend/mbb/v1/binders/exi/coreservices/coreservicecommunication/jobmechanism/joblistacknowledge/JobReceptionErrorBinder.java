/*
 * Builds a JobReceptionError from the shared EXI reader, starting at whatever event is current.
 * Type-3 events go to handleAttribute, which sets the job id from a jobId attribute, and type-1
 * events only rename a scratch context. Type 2 or 9 stops the walk. Because the reader is advanced
 * only after an event is handled, a type-7 subtype event left current by the caller falls to the
 * default case and is skipped. On exit the reader must be on type 2, which stays current for the
 * caller, and the model is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobReceptionError;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Model Binder for <tt>JobReceptionError_Type</tt> Xml complex structures.
 */
public class JobReceptionErrorBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException 
    {
    	try 
    	{
    		ExiBindingContext context = (ExiBindingContext) bindingContext;
    		Reader reader = context.reader;
    		ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/jobMechanism", context.name);

    		JobReceptionError model = new JobReceptionError();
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

    private void handleAttribute(Reader reader, JobReceptionError model) throws EFXException, IOException 
    {

    	String attributeName = reader.localName;//attribute name
    	
    	// Other attribute names are ignored. A jobId of "7" becomes 7L, while non-numeric or
    	// out-of-range text throws NumberFormatException, which parse wraps in a BinderException.
    	if ("jobId".equals(attributeName))
    	{
    		model.setJobId(Long.parseLong(reader.value));
    	}
    }

}

/*
 * Builds an AbstractJob model by walking the shared EXI reader, starting from its current event.
 * Event type 3 goes to handleAttribute, and type 1 records the reader's local name in a scratch
 * context. Type 2 or 9 ends the walk. After the loop the reader must sit on event type 2, and the
 * model is stored in the caller's context and returned. The reader is advanced only after an event
 * is handled, so the event current on entry is processed first and the terminating event is left
 * current for the caller.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.abstractjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.abstractjob.AbstractJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Model Binder for <tt>AbstractJob_Type</tt> Xml complex structures.
 */
public class AbstractJobBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException 
    {
    	try 
    	{
    		ExiBindingContext context = (ExiBindingContext) bindingContext;
    		Reader reader = context.reader;
    		ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/jobMechanism", context.name);

    		AbstractJob model = new AbstractJob();
    		// If the reader is already on type 2 or 9 on entry, no event is consumed and the loop
    		// is skipped entirely.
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

    			// Breaking before next() keeps the terminating event current, which the require
    			// check below relies on.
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
    		// Number-parse, I/O and decoder failures are each logged under this class's name and
    		// rethrown as BinderException, so callers handle a single checked exception type.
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

    private void handleAttribute(Reader reader, AbstractJob model) throws EFXException, IOException 
    {
    	String attributeName = reader.localName;//attribute name
    }
}

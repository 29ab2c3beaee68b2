/*
 * Binds a JobListAcknowledgeType from the EXI reader. It first requires the current event to be
 * type 1 for the context's element name, then advances event by event. Along the way it reads the
 * jobListId attribute and hands each known child element to a binder that shares the same reader.
 * Children named jobReceptionError are dispatched, via an optional type-7 event, to the
 * ServiceNotEnabledError, UnknownJobError or base JobReceptionError binder and collected in one
 * list. The two suffixed element names go to their own binders and lists. The walk ends on event
 * type 2 or 9, after which the model is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeType;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobReceptionError;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.ServiceNotEnabledError;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.UnknownJobError;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Model Binder for <tt>JobListAcknowledge_Type</tt> Xml complex structures.
 */
public class JobListAcknowledgeTypeBinder implements IModelBinder
{
	/** literal name of list of specific error element */
	private static final String LITERAL_NAME_JOB_RECEPTION_ERROR_SERVICE_NOT_ENABLED_ERROR_LIST = "jobReceptionError_serviceNotEnabledError";
	
	/** literal name of list of specific error element */
	private static final String LITERAL_NAME_JOB_RECEPTION_ERROR_UNKNOWN_JOB_ERROR_LIST = "jobReceptionError_unknownJobError";
	
	/** literal name of array element */
	private static final String LITERAL_NAME_JOB_RECEPTION_ERROR = "jobReceptionError";

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException 
    {
    	try 
    	{
    		ExiBindingContext context = (ExiBindingContext) bindingContext;
    		Reader reader = context.reader;
    		// One scratch context is reused for every child, and its name is overwritten at each
    		// type-1 event before a child binder receives it.
    		ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/jobMechanism", context.name);

    		ExiUtils.require(reader, 1, null, context.name);
    		JobListAcknowledgeType model = new JobListAcknowledgeType();

    		boolean done = ((reader.eventType == 2 || reader.eventType == 9) ? true : false);

    		while (!done) 
    		{	
    			// Advancing at the top, unlike the child binders, skips this element's own type-1
    			// event on the first pass. After a child binder returns on its closing type-2
    			// event, it also steps past that event so it is not taken as this element's end.
    			reader.next();
    			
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
    					// Names are compared exactly and case-sensitively; any other element name
    					// only updates nextContext.name.
    					if(LITERAL_NAME_JOB_RECEPTION_ERROR.equals(reader.localName))
    					{
        		    		ExiUtils.require(reader, 1, null, nextContext.name);

        		    		try 
        		    		{
        		    			// Stepping once past the element start exposes an optional type-7
        		    			// event whose local name selects the subtype. The chosen child
        		    			// binder then starts from whatever event this leaves current.
        		    			reader.next();
							} 
        		    		catch (EFXException e) 
        		    		{
        			    		Log.e(getClass().getName(), "Error while trying to read xsi:type from EXI", e);
        			    		throw new BinderException(e.getMessage(), e);
							}
        					
        					IModelBinder binder = null;
        					
        					if (reader.eventType == 7) 
        					{	//We have an xsi:type for subtypes, we create the corresponding binder				
        						// Subtype names are compared ignoring case, so "unknownjoberror"
        						// also selects UnknownJobErrorBinder, and any other name falls
        						// back to the base binder. Example: a type-7 event named
        						// ServiceNotEnabledError yields a ServiceNotEnabledError added to
        						// the jobReceptionError list.
        						if ("ServiceNotEnabledError".equalsIgnoreCase(reader.localName)) 
        						{
        							binder = new ServiceNotEnabledErrorBinder();
        						}
        						else if ("UnknownJobError".equalsIgnoreCase(reader.localName)) 
        						{
        							binder = new UnknownJobErrorBinder();
        						}
        						else//None matched, then we invoke the binder for its parent 
        						{
        							binder = new JobReceptionErrorBinder();
        						}
        					}
        					else 
        					{
        						binder = new JobReceptionErrorBinder();
        					}
        					
							// The child binder consumes events up to its own type-2 event and
							// leaves that event current for the next iteration's next().
							Object child = binder.parse(nextContext);

							// The list is created on first use, so it stays null rather than empty
							// when no such element appears. The cast below requires every binder
							// chosen above to return a JobReceptionError.
							if (model.getJobReceptionError() == null) 
							{
								model.setJobReceptionError(new ArrayList<JobReceptionError>());
							}
							
							model.getJobReceptionError().add((JobReceptionError)child);
						} 
    					else if(LITERAL_NAME_JOB_RECEPTION_ERROR_SERVICE_NOT_ENABLED_ERROR_LIST.equals(reader.localName))
    					{
    						// Here the element name alone picks the binder, and the reader is
    						// still on the element's type-1 event, which the child loop handles
    						// before advancing.
    						IModelBinder binder = new ServiceNotEnabledErrorBinder();
        					
							Object child = binder.parse(nextContext);
							
							if (model.getJobReceptionError_serviceNotEnabledError() == null) 
							{
								model.setJobReceptionError_serviceNotEnabledError(new ArrayList<ServiceNotEnabledError>());
							}
							
							model.getJobReceptionError_serviceNotEnabledError().add((ServiceNotEnabledError)child);
    					}
    					else if(LITERAL_NAME_JOB_RECEPTION_ERROR_UNKNOWN_JOB_ERROR_LIST.equals(reader.localName))
    					{
    						IModelBinder binder = new UnknownJobErrorBinder();
        					
							Object child = binder.parse(nextContext);
							
							if (model.getJobReceptionError_unknownJobError() == null) 
							{
								model.setJobReceptionError_unknownJobError(new ArrayList<UnknownJobError>());
							}
							
							model.getJobReceptionError_unknownJobError().add((UnknownJobError)child);
    					}
    					break;
    				case 2:
    					done = true;
    					break;
    				default:
    					break;
    			}

    			if (done)
    				break;
    		}

    		// The loop exits only on type 2 or 9 or by exception, and this check is made against
    		// type 2 in either case.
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

    private void handleAttribute(Reader reader, JobListAcknowledgeType model) throws EFXException, IOException 
    {
    	String attributeName = reader.localName;//attribute name
    	
    	// Only jobListId is read. Long.parseLong turns "1024" into 1024, but text such as "abc" or
    	// a value above 9223372036854775807 throws NumberFormatException, which parse wraps in a
    	// BinderException.
    	if ("jobListId".equals(attributeName))
    	{
    		model.setJobListId(Long.parseLong(reader.value));
    	}
    }
}

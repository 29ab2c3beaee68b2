/*
 * Binds one schedule element from an EXI event stream into a ServiceSchedule. parse steps through
 * the reader one event at a time until it reaches an end element or end of document. On the way it
 * sends start and end UTC time children to InstrumentClusterTimeBinder or TimestampBinder through
 * a child context that shares the same reader. The finished model is stored on the caller's
 * context and also returned, and number-format, I/O and EXI decoder failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.schedules.baseschedule;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.InstrumentClusterTimeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.TimestampBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * The class has no fields; every parse call builds its own child context and model.
 */
public class ServiceScheduleBinder implements IModelBinder
{
	
    @Override
    public Object parse(BindingContext context) throws BinderException 
    {
        try 
        {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader reader = exiContext.reader;
            // The child context reads from this same reader under the baseSchedule namespace
            // string; its name is replaced with each start element's local name before a child
            // binder uses it.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/baseSchedule", exiContext.name);
            ServiceSchedule model = new ServiceSchedule();

            // Nothing to bind if the reader is already at an end element (2)
            // or at the end of the document (9)
            boolean end = (reader.eventType == 2 || reader.eventType == 9);
            while (!end) 
            {
            	switch (reader.eventType) 
            	{
            	case 0:
            		throw new BinderException("Invalid Xml format!");
            	case 1:
            		childContext.name = reader.localName;
            		// The _instrumentClusterTime names go straight to InstrumentClusterTimeBinder
            		// with the reader still on the start event, and the cast requires that binder
            		// to return a Timestamp.
            		if (reader.localName.equals("endUtcTime_instrumentClusterTime"))
            		{
            			IModelBinder binder = new InstrumentClusterTimeBinder();
						Object result = binder.parse(childContext);
						model.setEndUtcTime((Timestamp) result);
            		}
            		else if (reader.localName.equals("endUtcTime"))
            		{
            			// Plain endUtcTime is checked against code 1 and the child namespace and
            			// name, then the reader moves one event ahead to choose a binder: event
            			// type 7 named instrumentClusterTime in any case, say
            			// InstrumentClusterTime, selects InstrumentClusterTimeBinder, and any
            			// other event falls back to TimestampBinder.
            			ExiUtils.require(reader, 1, childContext.namespace, childContext.name);
						reader.next();

						IModelBinder binder = null;
						if (reader.eventType == 7)
						{
							if ("instrumentClusterTime".equalsIgnoreCase(reader.localName))
							{
								binder = new InstrumentClusterTimeBinder();
							}
							else
							{
								binder = new TimestampBinder();
							}
						}
						else
						{
							binder = new TimestampBinder();
						}

						Object result = binder.parse(childContext);
						model.setEndUtcTime((Timestamp) result);
            		}
            		else if (reader.localName.equals("startUtcTime_instrumentClusterTime"))
            		{
            			IModelBinder binder = new InstrumentClusterTimeBinder();
						Object result = binder.parse(childContext);
						model.setStartUtcTime((Timestamp) result);
            		}
            		else if (reader.localName.equals("startUtcTime"))
            		{
            			// Same look-ahead as endUtcTime, so either binder receives the reader one
            			// event past the startUtcTime start.
            			ExiUtils.require(reader, 1, childContext.namespace, childContext.name);
						reader.next();

						IModelBinder binder = null;
						if (reader.eventType == 7)
						{
							if ("instrumentClusterTime".equalsIgnoreCase(reader.localName))
							{
								binder = new InstrumentClusterTimeBinder();
							}
							else
							{
								binder = new TimestampBinder();
							}
						}
						else
						{
							binder = new TimestampBinder();
						}

						Object result = binder.parse(childContext);
						model.setStartUtcTime((Timestamp) result);
            		}
            		// Start elements with other names are not bound; the loop only advances one
            		// event past them.
            		break;
            	case 9:
            	case 2:
            		end = true;
            		break;
            	}

            	if (end)
            	{
            		break;
            	}

            	reader.next();
            }

            ExiUtils.require(reader, 2, null, null);
            exiContext.model = model;
            return model;
        } 
        catch (NumberFormatException ex) 
        {
            // A BinderException from case 0 or a child binder is not caught here, so it leaves
            // unlogged; only these three types are logged and wrapped with the original as cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } 
        catch (IOException ex) 
        {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } 
        catch (EFXException ex) 
        {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
    
}

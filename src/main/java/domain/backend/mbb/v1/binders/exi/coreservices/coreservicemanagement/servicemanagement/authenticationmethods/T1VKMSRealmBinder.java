/*
 * Reads one realm block from the shared EXI reader and returns a new T1VKMSRealm, also placing it
 * in the context's model field. Parsing begins at the reader's current event, checked by
 * ExiUtils.require against event type 1 and the context's name. The loop then advances until event
 * type 2 or 9, copying no values into the model, and a final ExiUtils.require call is made for
 * event type 2.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.T1VKMSRealm;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class T1VKMSRealmBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            // A non-EXI BindingContext fails this cast with ClassCastException, which is not among
            // the caught exceptions.
            ExiBindingContext ebc = (ExiBindingContext) bindingContext;
            Reader reader = ebc.reader;
    
                // childEbc reuses the parent reader; the loop only overwrites its name with each
                // event type 1 local name.
                ExiBindingContext childEbc = new ExiBindingContext(reader, null,
                        "http://www.vw.com/mbb/serviceManagement", ebc.name);
    
                ExiUtils.require(reader, 1, null, ebc.name);
    
                T1VKMSRealm model = new T1VKMSRealm();
    
                // Starting on event 2 or 9 skips the loop, leaving the reader where the caller put
                // it.
                boolean isEndOfBlock = reader.eventType == 2
                        || reader.eventType == 9;
    
                while (!isEndOfBlock)
                {
                    // The reader moves forward before the switch, so the starting event is never
                    // re-read.
                    reader.next();
                    switch (reader.eventType)
                    {
                    case 9:
                    {
                        isEndOfBlock = true;
                        break;
                    }
    
                    case 1:
                    {
                        childEbc.name = reader.localName;
    
                        break;
                    }
    
                    case 2:
                    {
                        isEndOfBlock = true;
                        break;
                    }
    
                    case 0:
                    {
                        // Thrown straight out of parse, not through the catch blocks, so nothing
                        // is logged for event type 0.
                        throw new BinderException("Invalid Xml format!");
                    }
    
                    default:
                        break;
                    }
    
                    if (isEndOfBlock){
                        break;
                    }
                }
    
                // No name is passed here; an exit on event 9 leaves the reader on event 9 for this
                // call.
                ExiUtils.require(reader, 2, null, null);
    
                // Storing the model on the passed context lets a parent binder pick it up from
                // there too.
                ebc.model = model;
    
                return model;
            }
        
        catch (NumberFormatException e)
        {
            // Logs under this class name, then wraps the failure in BinderException keeping its
            // message and cause.
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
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

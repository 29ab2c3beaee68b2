/*
 * Reads one realm block from the EXI reader held by the binding context and returns a new
 * T1CAIRealm, which it also stores in the context's model field. The reader is shared with the
 * caller, so parsing starts at whatever event the caller left it on. The loop advances until event
 * type 2 or 9 and copies no values into the model.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.T1CAIRealm;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class T1CAIRealmBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            // The cast requires an ExiBindingContext; any other BindingContext fails with
            // ClassCastException, which none of the catch blocks below handle.
            ExiBindingContext ebc = (ExiBindingContext) bindingContext;
            Reader reader = ebc.reader;
    
                // childEbc shares this reader and only records the local name of the latest event
                // type 1 met in the loop; no child binder is called with it.
                ExiBindingContext childEbc = new ExiBindingContext(reader, null,
                        "http://www.vw.com/mbb/serviceManagement", ebc.name);
    
                ExiUtils.require(reader, 1, null, ebc.name);
    
                T1CAIRealm model = new T1CAIRealm();
    
                // If the reader already stands on event 2 or 9, the loop is skipped and the reader
                // is not advanced before the closing check.
                boolean isEndOfBlock = reader.eventType == 2
                        || reader.eventType == 9;
    
                while (!isEndOfBlock)
                {
                    // Each pass advances the shared reader before testing, so the event at entry
                    // is never handled by the switch.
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
                        // Event type 0 aborts binding; this BinderException is outside the catch
                        // list and reaches the caller unlogged.
                        throw new BinderException("Invalid Xml format!");
                    }
    
                    default:
                        break;
                    }
    
                    if (isEndOfBlock){
                        break;
                    }
                }
    
                // ExiUtils.require is given event type 2 and no name; if the loop ended on event
                // 9, the reader is still on 9 here.
                ExiUtils.require(reader, 2, null, null);
    
                // The caller can read the result from the context as well as from the return
                // value.
                ebc.model = model;
    
                return model;
            }
        
        catch (NumberFormatException e)
        {
            // Each caught failure is logged under this class name and rethrown as BinderException
            // carrying the original message and cause.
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

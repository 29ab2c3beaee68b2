/*
 * Reads a list of ownIdentValue entries from the EXI event stream into an OwnIdentValueListType.
 * parse casts the incoming context to ExiBindingContext and makes a child context that shares the
 * same reader. It then steps through events, and each event 1 named ownIdentValue goes to a fresh
 * OwnIdentValueTypeBinder, whose result is appended to the list. The loop stops on event 2 or 9,
 * and the instance is then stored in context.model and returned. Number, I/O and decoder failures
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.OwnIdentValueListType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.OwnIdentValueType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class OwnIdentValueListTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        ExiBindingContext context = null;
        try 
        
        
        
        {
            
            // A context of any other type fails this cast with ClassCastException, which none of
            // the catch clauses below handle.
            context = (ExiBindingContext) bindingContext;
            
            Reader reader = context.reader;
            
            // The child context reads from the same reader, so a nested binder advances this
            // binder's stream. Its name is replaced on every event 1 before any handoff.
            ExiBindingContext ctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vehicleConfiguration", context.name);
            
            
            // Runs with event code 1 and this element's own name before anything is read or built.
            ExiUtils.require( reader, 1, null, context.name);

            
            
            
            OwnIdentValueListType instance = new OwnIdentValueListType();
            
            Object newObject = null;
            // If the reader already sits on event 2 or 9, the loop is skipped and an instance
            // whose list was never created is returned.
            boolean finishedBinding = (reader.eventType == 2 || reader.eventType == 9);
            
            
            
            
            
            
            
            while( ! finishedBinding)
            {
                // Advancing before the switch means the first pass moves past the event that was
                // passed to the opening require.
                reader.next();
                switch(reader.eventType)
                {
                    case 0:
                        
                        // This BinderException is not among the caught types, so it reaches the
                        // caller unwrapped.
                        throw new BinderException("Invalid Xml format!");
                    
                    
                    case 1:
                        ctx.name = reader.localName;
                        
                        // Elements with other names are not bound, and the loop simply reads the
                        // next event.
                        if("ownIdentValue".equals(reader.localName))
                        {
                            IModelBinder binder = new OwnIdentValueTypeBinder();
                            // The child binder reads through the shared reader, so this loop
                            // resumes wherever the child left it.
                            newObject = binder.parse(ctx);
                            // The list is created on the first entry only, so with zero entries
                            // getOwnIdentValue stays null. For example, three ownIdentValue
                            // elements give a list of three, in stream order.
                            if(instance.getOwnIdentValue() == null)
                            {
                                instance.setOwnIdentValue(new ArrayList<OwnIdentValueType>());
                            }
                            instance.getOwnIdentValue().add((OwnIdentValueType) newObject);
                        }
                        
                        
                        
                        
                        
                        
                        
                        
                        
                        break;
                    
                    
                    case 2:
                        finishedBinding = true;
                        break;
                    case 9:
                        finishedBinding = true;
                        break;
                    default:
                        
                        break;
                }
                if(finishedBinding)
                {
                    break;
                }
            }
            
            // The closing check is given event code 2 once the loop has stopped on event 2 or 9.
            ExiUtils.require( reader, 2, null, null);
            
            // The result is also left on the caller's context, besides being returned.
            context.model = instance;
            return instance;
        }
        catch(NumberFormatException ne)
        {
            // Each caught failure is logged under this class name and wrapped with the original
            // exception kept as the cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ne);
            throw new BinderException(ne.getMessage(), ne);
        }
        catch (IOException io)
        {
            Log.e(getClass().getName(), "I/O error while binding", io);
            throw new BinderException(io.getMessage(), io);
        }
        catch (EFXException efxe)
        {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
        
        
        
    }

    
}

/*
 * Binds a vehicle configuration element into a VehicleConfigurationType, whose only bound child is
 * ecuList. parse shares the reader with a child context and steps through events. An event 1 named
 * ecuList goes to EcuListTypeBinder, and the result is set on the instance. The loop ends on event
 * 2 or 9, after which the instance is stored in context.model and returned. Number, I/O and
 * decoder failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.vehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuListType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.VehicleConfigurationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleConfigurationTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        ExiBindingContext context = null;
        try 
        
        
        
        {
            
            context = (ExiBindingContext) bindingContext;
            
            Reader reader = context.reader;
            
            // The child context reads from the same reader, so EcuListTypeBinder consumes events
            // that this loop would otherwise see.
            ExiBindingContext ctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vehicleConfiguration", context.name);
            
            
            // Runs with event code 1 and this element's name before the instance is built.
            ExiUtils.require( reader, 1, null, context.name);

            
            
            
            VehicleConfigurationType instance = new VehicleConfigurationType();
            
            Object newObject = null;
            // If the reader already sits on event 2 or 9, the loop is skipped and ecuList stays
            // null.
            boolean finishedBinding = (reader.eventType == 2 || reader.eventType == 9);
            
            
            
            
            
            
            
            while( ! finishedBinding)
            {
                reader.next();
                switch(reader.eventType)
                {
                    case 0:
                        
                        throw new BinderException("Invalid Xml format!");
                    
                    
                    case 1:
                        // Recorded for every event 1, so the child binder is given the element's
                        // local name as its expected name.
                        ctx.name = reader.localName;
                        
                        // Elements with other names are not bound, and the loop reads on from the
                        // next event.
                        if("ecuList".equals(reader.localName))
                        {
                            IModelBinder binder = new EcuListTypeBinder();
                            newObject = binder.parse(ctx);
                            // The field holds a single value, so if ecuList appears twice, the
                            // second result replaces the first.
                            instance.setEcuList((EcuListType) newObject);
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
            
            // The closing check is given event code 2 after the loop stops.
            ExiUtils.require( reader, 2, null, null);
            
            context.model = instance;
            return instance;
        }
        catch(NumberFormatException ne)
        {
            // Each failure is logged under this class name and rethrown with the original
            // exception as the cause.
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

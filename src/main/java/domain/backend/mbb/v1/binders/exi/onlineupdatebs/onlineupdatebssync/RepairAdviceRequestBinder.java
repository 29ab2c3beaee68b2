/*
 * Binds an element that carries no fields into an empty RepairAdviceRequest. parse passes event
 * code 1 and the element's name to the opening require, advances the reader by one event, and
 * passes event code 2 to the closing require. It then stores the new instance in context.model and
 * returns it.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatebssync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairAdviceRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RepairAdviceRequestBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        ExiBindingContext context = null;
        try 
        
        
        
        {
            
            context = (ExiBindingContext) bindingContext;
            
            Reader reader = context.reader;
            
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateBS", context.name);
            
            
            ExiUtils.require( reader, 1, null, context.name);
            // Only one event is read here, so the closing require sees the event that comes
            // directly after the opening one.
            reader.next();

            
            
            
            // The instance stays empty, because nothing from the stream is copied into it.
            RepairAdviceRequest instance = new RepairAdviceRequest();
            
            ExiUtils.require( reader, 2, null, null);
            
            // The caller can take the result from its context or from the return value.
            context.model = instance;
            return instance;
        }
        catch(NumberFormatException ne)
        {
            // Each caught failure is logged under this class name and rethrown as BinderException
            // with the original exception as the cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ne);
            throw new BinderException(ne.getMessage(), ne);
        }
        catch (IOException io)
        {
            Log.e(getClass().getName(), "I/O error while binding", io);
            throw new BinderException(io.getMessage(), io);
        }
        catch (EFXException io)
        {
            Log.e(getClass().getName(), "EXI decoder error", io);
            throw new BinderException(io.getMessage(), io);
        }
        
        
        
    }

    
}

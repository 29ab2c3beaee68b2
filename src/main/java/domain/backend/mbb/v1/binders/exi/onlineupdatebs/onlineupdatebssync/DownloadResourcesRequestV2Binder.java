/*
 * Binds an element that carries no fields into an empty DownloadResourcesRequestV2. The sequence
 * is the opening require with event code 1, a single reader.next(), the closing require with event
 * code 2, and then the instance is stored in context.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatebssync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.DownloadResourcesRequestV2;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DownloadResourcesRequestV2Binder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        ExiBindingContext context = null;
        try 
        
        
        
        {
            
            context = (ExiBindingContext) bindingContext;
            
            Reader reader = context.reader;
            
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/downloadResourcesRequestV2", context.name);
            
            
            ExiUtils.require( reader, 1, null, context.name);
            // Exactly one event is consumed here, so the closing require is applied to whatever
            // event directly follows the opening one.
            reader.next();

            
            
            
            // No field is set, and none is read from the stream.
            DownloadResourcesRequestV2 instance = new DownloadResourcesRequestV2();
            
            ExiUtils.require( reader, 2, null, null);
            
            // The result is left on the caller's context as well as returned.
            context.model = instance;
            return instance;
        }
        catch(NumberFormatException ne)
        {
            // Number, I/O and decoder failures are each logged under this class name and wrapped
            // in BinderException, keeping the original as the cause.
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

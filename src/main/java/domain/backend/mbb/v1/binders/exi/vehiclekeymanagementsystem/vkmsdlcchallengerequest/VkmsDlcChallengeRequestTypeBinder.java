/*
 * Reads the body of a vkmsDlcChallengeRequest element from the EXI reader into a
 * VkmsDlcChallengeRequestType, whose only bound child is vin. After the opening check, parse steps
 * through reader events until event type 2 or 9. Each vin element goes to VinBinder through a
 * child context that shares the reader, and any other child element is handed to
 * ExiUtils.skipElement. The closing event is then checked and the model is stored on the context
 * and returned. Number-format, I/O and EXI decoder errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.VinBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VkmsDlcChallengeRequestTypeBinder implements IModelBinder
{
    public VkmsDlcChallengeRequestTypeBinder()
    {}
    
    
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            
            Reader reader = context.reader;
            IModelBinder binder;
            Object child;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vkmsDlcChallengeRequest", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            VkmsDlcChallengeRequestType model = new VkmsDlcChallengeRequestType();
            // If the reader already sits on event type 2 or 9 after the opening check, the element
            // is treated as empty, the loop is never entered and no vin is set.
            boolean done = (reader.eventType == 2 | reader.eventType == 9);
            while( !done )
            {
                reader.next();
                switch( reader.eventType )
                {
                    case 0 :
                        // Event type 0 aborts the whole parse with a BinderException, while other
                        // unlisted event types fall to the default branch and are ignored.
                        throw new BinderException("Invalid Xml format!");
                    case 1 :
                        // The child context's name is refreshed before dispatch so the child
                        // binder receives the name of the element it is about to consume.
                        nextContext.name = reader.localName;
                        if("vin".equals(reader.localName))
                        {
                            binder = new VinBinder();
                            child = binder.parse( nextContext );
                            model.setVin( (Vin) child );
                            break;
                        }
                        ExiUtils.skipElement(reader);
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                // Leaves the loop on the same pass that saw event type 2 or 9, with no further
                // reader.next() call, so the reader rests on that event for the closing check
                // below.
                if( done ) break;
            }
            ExiUtils.require(reader,  2, null, null );
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number",e );
            throw new BinderException( e.getMessage(), e );
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding",e );
            throw new BinderException( e.getMessage(), e );
        }
        catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e); 
        }
    }

}

/*
 * Reads a call-info element into a CallInfo model from a single child, callCenterPhoneNumber,
 * whose text a SimpleTypeBinder returns as a string. parse checks the start event and walks events
 * until this element's end or event type 9. It then checks the end, returns the model and also
 * stores it on the given context.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallInfo;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CallInfoBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // This shared child context is reused for each child with only its name replaced. Its
            // namespace is the call-request namespace string given here.
            ExiBindingContext nextContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/ccssCallRequest" ,context.name );
            // Parsing starts only once the reader is confirmed on the start event whose name
            // matches context.name.
            ExiUtils.require(reader, 1 , null, context.name);
            CallInfo model = new CallInfo();
            // The loop is skipped only if the reader already sits on event type 2 or 9.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9 );
            while(!done){
                reader.next();
                switch(reader.eventType){
                    case 0:
                        // Event type 0 ends parsing with an exception, and no partial model is
                        // returned.
                        throw new BinderException("Invalid Xml format!") ;
                    case 9:
                        done = true;
                        break;
                    case 1: // start of a child element
                        // The name must be updated before the nested parse, because the nested
                        // binder receives this same context object.
                        nextContext.name = reader.localName;
                        // Only this child is bound. If it is absent, the phone number keeps
                        // CallInfo's default; if it repeats, the last value wins because each one
                        // calls the setter again.
                        if ("callCenterPhoneNumber".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setCallCenterPhoneNumber((String)child);
                        }
                        break;
                    case 2: // end of element
                        // The first end event seen by this loop closes the element.
                        done = true;
                        break;
                    default:
                        break;
                }

                if (done)
                {
                    break;
                }
            }
            // The closing end event is verified before the model is published.
            ExiUtils.require(reader, 2, null, null);
            // The result is placed on the caller's context in addition to being returned.
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            // Decoder, I/O and number-format failures are logged and wrapped in BinderException,
            // keeping the original as the cause.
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
            Log.e(getClass().getName(), "EXI decoder error" , e);
            throw new BinderException(e.getMessage() , e);
        }
    }
}

/*
 * Reads a CrqmResponseType element by delegating its two child elements, callCenterInfo and
 * callInfo, to CallCenterInfoBinder and CallInfoBinder and storing their results. Control moves
 * down one level per child. This loop hands the shared reader and child context to the nested
 * binder, which reads that child through its end check, and then this loop resumes with the next
 * event. After the closing end event is checked, the model is returned and also stored on the
 * given context.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallCenterInfo;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallInfo;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CrqmResponseTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context is created once and shared by both nested binders. Each nested
            // binder also writes its own result into this context's model field.
            ExiBindingContext nextContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/ccssCallRequest" ,context.name );
            // Parsing begins only once the reader is on the start event named by context.name.
            ExiUtils.require(reader, 1 , null, context.name);
            CrqmResponseType model = new CrqmResponseType();
            // Skips the loop only if the reader already sits on event type 2 or 9.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9 );
            while(!done){
                reader.next();
                switch(reader.eventType){
                    case 0:
                        throw new BinderException("Invalid Xml format!") ;
                    case 9:
                        done = true;
                        break;
                    case 1: // start of a child element
                        // The nested binder's start check uses this name. For example, a callInfo
                        // start sets the name to callInfo before CallInfoBinder runs, and
                        // CallInfoBinder then requires a start event with that name.
                        nextContext.name = reader.localName;
                        if ("callCenterInfo".equals(reader.localName))
                        {
                            // The nested binder's own loop takes the child's end event, so the end
                            // event this loop later sees belongs to the response element.
                            IModelBinder binder = new CallCenterInfoBinder();
                            Object child = binder.parse(nextContext);
                            model.setCallCenterInfo((CallCenterInfo)child);
                        }
                        else if ("callInfo".equals(reader.localName))
                        {
                            IModelBinder binder = new CallInfoBinder();
                            Object child = binder.parse(nextContext);
                            model.setCallInfo((CallInfo)child);
                        }
                        // Unknown child names are ignored, and the loop continues with the next
                        // event.
                        break;
                    case 2: // end of element
                        // An end event here closes the response element and ends the loop.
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
            // The end event is verified before the model is returned.
            ExiUtils.require(reader, 2, null, null);
            // The caller's context receives the model as well as the return value.
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            // Each failure kind is logged and rethrown as BinderException carrying the original
            // exception.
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

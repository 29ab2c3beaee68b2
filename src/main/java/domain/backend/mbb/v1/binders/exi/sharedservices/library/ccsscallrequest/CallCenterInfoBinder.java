/*
 * Reads one call-center-info element from the EXI event stream into a CallCenterInfo model. parse
 * first checks that the reader is on the element's start event. It then pulls events one at a time
 * and hands each child start named description, logoURL or name to a SimpleTypeBinder through a
 * shared child context, putting the returned string into the matching setter. The loop stops at
 * this element's end event or at event type 9. The end is then checked again, and the model is
 * both returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallCenterInfo;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CallCenterInfoBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            // The caller must pass an ExiBindingContext. Any other BindingContext fails this cast
            // with a ClassCastException, which none of the catch blocks below handle.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // One child context is built before the loop and reused for every child. Only its name
            // field changes per child, so the reader and namespace stay the same for all nested
            // binders.
            ExiBindingContext nextContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/ccssCallRequest" ,context.name );
            // ExiUtils.require is given the start event type and the name the caller expects, so
            // reading begins only from this element's own start.
            ExiUtils.require(reader, 1 , null, context.name);
            CallCenterInfo model = new CallCenterInfo();
            // The loop is skipped only when the reader already rests on event type 2 or 9.
            // Otherwise it runs until one of those types is seen.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9 );
            while(!done){
                reader.next();
                switch(reader.eventType){
                    case 0:
                        // Event type 0 aborts the whole parse, and the partly filled model is
                        // discarded.
                        throw new BinderException("Invalid Xml format!") ;
                    case 9:
                        done = true;
                        break;
                    case 1: // start of a child element
                        // The name is set before dispatch so that the nested binder's start check
                        // is made against the element the reader has just entered.
                        nextContext.name = reader.localName;
                        // Child names other than these three leave the model untouched, and the
                        // loop goes on with the next event.
                        if ("description".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setDescription((String)child);
                        }
                        else if ("logoURL".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setLogoURL((String)child);
                        }
                        else if ("name".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setName((String)child);
                        }
                        break;
                    case 2: // end of element
                        // Any end event seen by this loop finishes the element, whether or not any
                        // expected child was found; unset fields keep the model's defaults.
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
            // The end event is checked again, this time with no expected name, before the model is
            // handed back.
            ExiUtils.require(reader, 2, null, null);
            // The model is stored on the context as well as returned, so a caller holding the
            // context can read the result from there.
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            // Each failure kind is logged under this class's name and rethrown as BinderException
            // with the original as its cause, so callers deal with one checked type.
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

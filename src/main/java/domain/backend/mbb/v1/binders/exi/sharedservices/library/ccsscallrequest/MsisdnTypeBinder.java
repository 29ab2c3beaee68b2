/*
 * Reads an MSISDN element that carries text content plus an optional msisdnType attribute into an
 * MsisdnType model. parse checks the start event and then loops over events. Attributes go to
 * handleAttribute, and text is kept as the primitive value while the child context's current name
 * matches this element's name. When the end event arrives, a missing text value becomes an empty
 * string. The model is then returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MsisdnTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context is never passed to another binder here. Only its name field is
            // used, to record which child element the reader last entered.
            ExiBindingContext nextContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/ccssCallRequest" ,context.name );
            ExiUtils.require(reader, 1 , null, context.name);
            MsisdnType model = new MsisdnType();
            // The loop is skipped only if the reader already sits on event type 2 or 9.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9 );
            while(!done){
                reader.next();
                switch(reader.eventType){
                    case 0:
                        // Event type 0 aborts the parse with a BinderException.
                        throw new BinderException("Invalid Xml format!") ;
                    case 9:
                        done = true;
                        break;
                    case 4:
                        //handle default tag
                        if (context.name.equals(nextContext.name))
                        {
                            String str = reader.value;
                            // A null text value is stored as an empty string.
                            model.setPrimitiveTypeValue(str != null ? str.toString() : "");
                        }
                        break;
                    case 3: // attribute
                        // Each attribute event is checked by name, and only msisdnType is kept.
                        handleAttribute(reader, model);
                        break;
                    case 2: // end of element
                        // The value is filled in at the end so that an element with no text yields
                        // an empty string rather than null.
                        String str = model.getPrimitiveTypeValue();
                        if (str == null)
                        {
                            model.setPrimitiveTypeValue("");
                        }
                        done = true;
                        break;
                    case 1: // start of a child element
                        // Child elements are not bound. Their name is recorded only to gate the
                        // text case above.
                        nextContext.name = reader.localName;
                        break;
                    default:
                        break;
                }

                if (done)
                {
                    break;
                }
            }
            // The end event is checked again before the model is returned.
            ExiUtils.require(reader, 2, null, null);
            // The model is stored on the caller's context and also returned.
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            // Each failure type is logged under this class's name and rethrown as BinderException,
            // keeping the cause.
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

    /**
     * Copies the msisdnType attribute value onto the model, using an empty string when the value
     * is null; other attribute names are ignored. The reader must be positioned on the attribute
     * event, because both the name and the value are read from its current state.
     */
    private void handleAttribute(Reader reader, MsisdnType model) throws EFXException, IOException
    {
        String attributeName = reader.localName;

        if ("msisdnType".equals(attributeName))
        {
            String str = reader.value;
            model.setMsisdnType(str != null ? str.toString() : "");
        }
    }
}

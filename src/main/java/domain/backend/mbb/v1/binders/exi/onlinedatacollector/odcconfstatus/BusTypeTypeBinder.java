/*
 * Reads one enumeration element from the EXI event stream and turns its text into a BusTypeType.
 * It checks for a start element under the context's name. It then steps through events until an
 * end element or the end of the document, converting each characters event with
 * BusTypeType.fromString, so the last text seen wins. The result is stored in the caller's context
 * and also returned. Reader and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.BusTypeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class BusTypeTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException{
        
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;
            ExiUtils.require(reader, 1, null, context.name);
            
            BusTypeType model = null;
            // If the reader already sits on an end event after the start check, the loop is
            // skipped and the result stays null.
            boolean done = reader.eventType==2||reader.eventType==9;
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                    case 0 :
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    // A nested start element is passed over, so any text inside it still reaches
                    // the characters case below.
                    case 1 :
                        /* ignore */
                        break;
                    case 4 :
                        model = BusTypeType.fromString(reader.value);
                        break;
                    case 2 :
                    case 9 :
                        done = true;
                        break;
                    // Any event without a case of its own, such as an attribute, stops binding
                    // with an error.
                    default:
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                // The break inside the switch only leaves the switch, so this check is what ends
                // the while loop.
                if(done)break;
            }
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
            
        } catch(IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    
    }

}

/*
 * Reads one enumeration-valued element from the EXI event stream and turns its text into an
 * APNAuthTypeType. The parent passes an ExiBindingContext whose reader and name it shares. parse
 * checks for the start element named ctx.name, then consumes events until event 2 or 9, converting
 * each text event 4 with APNAuthTypeType.fromString. It then checks for the end element and both
 * stores the result in ctx.model and returns it.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.APNAuthTypeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class APNAuthTypeTypeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException{
        try {
            // Cast to ExiBindingContext
            ExiBindingContext ctx = (ExiBindingContext)context;
    
            // Read next element in content of parent
            final Reader reader = ctx.reader;
            // Stays null when the element holds no text event, so both ctx.model and the return
            // value can be null for an empty element.
            APNAuthTypeType model = null;
    
            // Advance to the Start Element
            ExiUtils.require(reader, 1, null, ctx.name);
    
            // Parse instance
            boolean end = reader.eventType == 2
                    || reader.eventType == 9;
            while (!end) {
                reader.next();
                // Only event types 0, 1, 2, 4 and 9 are accepted; any other type, including 3,
                // falls to the default and aborts binding with a BinderException.
                switch (reader.eventType) {
                case 0:
                    Log.e(this.getClass().getName(), "Invalid Xml format!");
                    throw new BinderException("Invalid Xml format!");
    
                case 1:
                    break;
    
                case 2:
                    end = true;
                    break;
    
                case 4:
                    // Each text event replaces model, so if several arrive, the last one wins.
                    model = APNAuthTypeType.fromString(reader.value);
                    break;
    
                case 9:
                    end = true;
                    break;
    
                default:
                    Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                    throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
            }
    
            // Advance to the End Element
            ExiUtils.require(reader, 2, null, null);
    
            ctx.model = model;
            return model;
        } catch (IOException e) {
            // Decoder and I/O failures are logged under this class name and rethrown as
            // BinderException carrying the original message and cause.
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

/*
 * Reads one enumeration-valued element from the EXI stream and converts its character content into
 * a StatusType through StatusTypeBinder's call to StatusType.fromString. Start and document-end
 * events inside the element are tolerated, the characters event supplies the value, and any other
 * code fails the bind. This is the binder the certificate-info binder uses for its status child.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class StatusTypeBinder implements IModelBinder {

    public StatusTypeBinder() {
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // Remains null when no characters event occurs before the element ends.
            StatusType model = null;
            ExiUtils.require(reader, 1, null, context.name);
            // true once the element has ended (2) or the document has ended (9)
            boolean done = (!(reader.eventType != 2 && reader.eventType != 9));
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    // Event 0 is logged and then aborts the bind.
                    case 0: {
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    }
                    // Start events inside the element are skipped.
                    case 1:
                        break;
                    case 2:
                        done = true;
                        break;
                    // Each characters event replaces the previous value, so only the last text
                    // fragment is converted.
                    case 4: {
                        model = StatusType.fromString(reader.value);
                        break;
                    }
                    case 9:
                        done = true;
                        break;
                    // Every event code without a case is treated as malformed input and throws
                    // after logging.
                    default: {
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                    }
                }
                if(done){
                    break;
                }
            }
            // Passes end event code 2 once the loop ends, then stores the value on the caller's
            // context.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

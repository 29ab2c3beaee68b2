/*
 * Reads one enumeration-valued element from the EXI stream and turns its character content into a
 * StateType through StateType.fromString. Inside the element only start, end, characters and
 * document-end events are accepted, and any other code fails the bind. The result is left on the
 * caller's context as well as returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class StateTypeBinder implements IModelBinder {

    public StateTypeBinder() {
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // Stays null if the element ends before any characters event arrives, so callers can
            // receive null.
            StateType model = null;
            ExiUtils.require(reader, 1, null, context.name);
            // true once the element has ended (2) or the document has ended (9)
            boolean done = (!(reader.eventType != 2 && reader.eventType != 9));
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    // A code of 0 is logged before the bind is aborted.
                    case 0: {
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    }
                    // Nested start events are tolerated and skipped rather than rejected.
                    case 1:
                        break;
                    case 2:
                        done = true;
                        break;
                    // Event 4 is the characters event named in the default message; if several
                    // arrive, each overwrites the last, so the final one wins.
                    case 4: {
                        model = StateType.fromString(reader.value);
                        break;
                    }
                    case 9:
                        done = true;
                        break;
                    // Any unlisted event code is logged and fails the bind.
                    default: {
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                    }
                }
                if(done){
                    break;
                }
            }
            // Passes end event code 2 after the loop, pairing with the start check made on entry.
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

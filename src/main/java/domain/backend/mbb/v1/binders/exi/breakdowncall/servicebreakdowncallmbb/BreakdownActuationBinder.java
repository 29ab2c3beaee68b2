/*
 * Reads an element whose only meaningful content is text and turns that text into a
 * BreakdownActuation value through BreakdownActuation.fromString. parse passes the context's
 * element name to ExiUtils.require for the opening tag and then advances the shared reader one
 * event at a time until an end event. It then requires an end tag, stores the value in the
 * context's model field and returns it. Reader and decoder failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.breakdowncall.servicebreakdowncallmbb;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.BreakdownActuation;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class BreakdownActuationBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            BreakdownActuation responseObject = null;
            //ignore start tag
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            // If the reader already holds event 2 or 9 after the start-tag check, the loop never
            // runs and the method returns null.
            boolean ended = reader.eventType == 2 || reader.eventType == 9;
            // event types: 1 start tag, 2 end tag, 4 characters
            while (!ended) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        Log.e(this.getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 9:
                        ended = true;
                        break;
                    // A nested start tag is ignored rather than rejected, so text that follows it
                    // is still taken as the value.
                    case 1:
                        break;
                    case 2:
                        ended = true;
                        break;
                    case 4:
                        // Each characters event replaces the previous value, so only the last
                        // piece of split text is kept; with no characters event the result stays
                        // null.
                        responseObject = BreakdownActuation.fromString(reader.value);
                        break;
                    default:
                        Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (ended) break;

            }
            ExiUtils.require(reader, 2, null, null);// need end tag to validate extracted XML structure

            exiBindingContext.model = responseObject;
            return responseObject;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

/*
 * Reads an element whose text content gives a data mode and converts that text with
 * DataModeType.fromString. It follows the same event loop as BreakdownActuationBinder: it checks
 * the opening tag against the context's name, advances until an end event and requires an end tag.
 * It then stores the value in the context's model field and returns it.
 */
package domain.backend.mbb.v1.binders.exi.breakdowncall.triggerbreakdowncalljob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.DataModeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DataModeTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            DataModeType responseObject = null;
            //ignore start tag
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            // The result stays null when the reader already holds event 2 or 9 here, or when no
            // characters event appears before the end event.
            boolean ended = reader.eventType == 2 || reader.eventType == 9;
            // event types: 1 start tag, 2 end tag, 4 characters
            while (!ended) {
                reader.next();
                switch (reader.eventType) {
                    // Event 0 is rejected, and any event type not handled below also throws. Only
                    // start tags, characters and events 2 and 9 are tolerated inside the element.
                    case 0:
                        Log.e(this.getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 9:
                        ended = true;
                        break;
                    case 1:
                        break;
                    case 2:
                        ended = true;
                        break;
                    case 4:
                        // A later characters event overwrites an earlier one, so only the last
                        // piece of text determines the value.
                        responseObject = DataModeType.fromString(reader.value);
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

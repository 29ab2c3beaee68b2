/*
 * Reads an enumeration value from the character content of one element and maps it to a
 * VIPCategory through VIPCategory.fromString. After requiring a start element, parse steps through
 * the events. It skips start elements, converts the text of each characters event, and stops on
 * event 2 or 9 before requiring the end element. The result is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.VIPCategory;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VIPCategoryBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The model stays null when the element has no characters event, and null is then both
            // stored and returned.
            VIPCategory model = null;

            ExiUtils.require(reader, 1, null, context.name);

            // reader events: 1 start element, 2 end element, 4 characters
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            while(!finished) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                {
                    Log.e(getClass().getName(), "Invalid Xml format!");
                    throw new BinderException("Invalid Xml format!");
                }
                case 1:
                    break;
                case 2:
                case 9:
                    finished = true;
                    break;
                case 4:
                    // When there are several characters events, each one replaces the model, so
                    // the last text decides the value.
                    model = VIPCategory.fromString(reader.value);
                    break;
                // Any other event, attribute events included, aborts binding instead of being
                // ignored, which differs from POIInOCUBinder and RNSMemChangeBinder.
                default:
                {
                    Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                    throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                }
                if(finished) break;
            }

            ExiUtils.require(reader, 2, null,null);

            context.model = model;
            return model;
        } catch(IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch(EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }

}

/*
 * Reads the text content of an element and maps it to a DriverCardAction through fromString.
 * Unlike the attribute binders, it rejects any event type other than 0, 1, 2, 4 and 9, so an
 * attribute on this element makes binding fail. The model stays null until a type 4 event arrives;
 * if the element ends first, null is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.DriverCardAction;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DriverCardActionBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            DriverCardAction model = null;
            ExiUtils.require(reader, 1, null, context.name);
            boolean done = reader.eventType == 2
                    || reader.eventType == 9;
            while(!done) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    Log.e(getClass().getName(), "Invalid Xml format!");
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    break;
                // If several type 4 events arrive, each replaces the previous value, so the last
                // text segment decides the result.
                case 4:
                    model = DriverCardAction.fromString(reader.value);
                    break;
                case 2:
                //$FALL-THROUGH$
                case 9:
                    done = true;
                    break;
                // Any unlisted type, such as 3, is logged and thrown as a BinderException instead
                // of being skipped.
                default:
                    Log.e(getClass().getName(),
                            "Did not found eventType EV_CHARACTERS for enum handling");
                    throw new BinderException(
                            "Did not found eventType EV_CHARACTERS for enum handling");
                }
                if(done) {
                    break;
                }
            }
            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch(IOException ioex) {
            Log.e(getClass().getName(), "I/O error while binding", ioex);
            throw new BinderException(ioex.getMessage(), ioex);
        } catch(EFXException efxex) {
            Log.e(getClass().getName(), "EXI decoder error", efxex);
            throw new BinderException(efxex.getMessage(), efxex);
        }
    }

}

/*
 * Reads a SpinStatusType enumeration value from the character content of the current element.
 * parse checks the opening element, then loops over events. Character data is converted with
 * SpinStatusType.fromString, nested start elements are passed over, and an end element or end of
 * input stops the loop before the closing check. Any other event type raises BinderException after
 * logging, and so do reader and I/O failures.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.userdata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.SpinStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SpinStatusTypeBinder implements IModelBinder {

    public SpinStatusTypeBinder() { // NO PMD
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;


            // Starts as null, so an element with no character data returns null both in ctx.model
            // and as the return value.
            SpinStatusType model = null;
            boolean done;

            // 1 = start element
            ExiUtils.require(reader, 1, null, ctx.name);

            // 2 = end element, 9 = end of input
            done = (reader.eventType == 2)
                    || (reader.eventType == 9);
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        String invalidMessage = "Invalid Xml format!";
                        Log.e(this.getClass().getName(), invalidMessage);
                        throw new BinderException(invalidMessage);
                    case 1:
                        break;
                    case 2:
                        done = true;
                        break;
                    case 4:
                        // 4 = characters
                        model = SpinStatusType.fromString(reader.value);
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        // Reached for event types other than 0, 1, 2, 4 and 9, such as 3 for an
                        // attribute, so any such event on this element is rejected instead of
                        // skipped.
                        String errorMessage =
                                "Did not found eventType EV_CHARACTERS for enum handling";
                        Log.e(this.getClass().getName(), errorMessage);
                        throw new BinderException(errorMessage);
                }
                if (done) {
                    break;
                }
            }

            // Runs after the loop has stopped on an end element or end of input.
            ExiUtils.require(reader, 2, null, null);

            ctx.model = model;
            return model;

        } catch (IOException iox) {
            Log.e(this.getClass().getName(), "I/O error while binding", iox);
            throw new BinderException(iox.getMessage(), iox);
        } catch (EFXException efx) {
            Log.e(this.getClass().getName(), "EXI decoder error", efx);
            throw new BinderException(efx.getMessage(), efx);
        }
    }

}

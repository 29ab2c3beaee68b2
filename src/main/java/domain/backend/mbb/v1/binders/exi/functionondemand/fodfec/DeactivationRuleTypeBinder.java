/*
 * Turns the text of an EXI element into a DeactivationRuleType. After the start-element check,
 * parse reads events until event 2 or 9. Start elements (event 1) are skipped, and the text value
 * of event 4 goes through DeactivationRuleType.fromString. Event 0 and unexpected types throw
 * BinderException. The end-element check then runs, and the enum is written to the context's model
 * and returned.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.DeactivationRuleType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DeactivationRuleTypeBinder implements IModelBinder {

    /**
     * parse the ENUM value of DeactivationRuleType
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // Remains null unless an event 4 is seen, so an element closing without text yields
            // null in both the return value and the context model.
            DeactivationRuleType deactivationRuleType = null;
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            boolean endReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endReached) {
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        break;
                    case 4:
                        // Each further event 4 overwrites the earlier result. For example, the
                        // events 1, 4, 2 give one fromString call and then end the loop on the
                        // third pass.
                        deactivationRuleType = DeactivationRuleType.fromString(reader.value);
                        break;
                    case 2:
                        endReached = true;
                        break;
                    case 9:
                        endReached = true;
                        break;
                    case 0:
                        Log.e(this.getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    // Reaching this branch means an event outside the handled set of 0, 1, 2, 4
                    // and 9; the failure is logged before the exception is thrown.
                    default:
                        Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
            }
            // end evaluating subelements

            // end element of deactivationRuleType
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = deactivationRuleType;
            return deactivationRuleType;
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}

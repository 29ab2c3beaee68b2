/*
 * Reads one ActivationRuleType enum value from the text of an EXI element. parse checks the start
 * element, then loops over events. Event 1 is ignored, event 4 converts reader.value with
 * ActivationRuleType.fromString, event 2 or 9 ends the loop, and event 0 or any other type fails.
 * A final end-element check follows before the value is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ActivationRuleType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ActivationRuleTypeBinder implements IModelBinder {

    /**
     * parse the ENUM value of ActivationRuleType
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // Stays null when no event 4 arrives before the loop ends, so a caller can receive
            // null for an element without text.
            ActivationRuleType activationRuleType = null;
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            boolean endReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endReached) {
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        break;
                    case 4:
                        // When several event 4 values arrive, the last one wins. For the sequence
                        // 4, 4, 2 the loop runs three times and keeps the second value.
                        activationRuleType = ActivationRuleType.fromString(reader.value);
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
                    // Any event other than 0, 1, 2, 4 or 9 is treated as a malformed enum element;
                    // it is logged and then thrown.
                    default:
                        Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
            }
            // end evaluating subelements

            // end element of activationRuleType
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = activationRuleType;
            return activationRuleType;
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}

/*
 * Maps the text content of an EXI element to an ImportRuleType value. Once the start element is
 * checked, the loop ignores event 1, converts the text of event 4 via ImportRuleType.fromString,
 * and stops on event 2 or 9. Event 0, or any other type, raises BinderException. A closing
 * end-element check comes before the value is put on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ImportRuleType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ImportRuleTypeBinder implements IModelBinder {

    /**
     * parse the ENUM value of ImportRuleType
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // Null is the result when the element holds no event 4, since this initial value is
            // then never replaced.
            ImportRuleType importRuleType = null;
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            boolean endReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endReached) {
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        break;
                    case 4:
                        // With more than one event 4, only the final value survives. The events 1,
                        // 4, 4, 2 take four loop passes and keep the second text value.
                        importRuleType = ImportRuleType.fromString(reader.value);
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
                    // Events outside the handled set of 0, 1, 2, 4 and 9 mean the enum text was
                    // not found where expected, so the error is logged and thrown.
                    default:
                        Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
            }
            // end evaluating subelements

            // end element of importRuleType
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = importRuleType;
            return importRuleType;
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}

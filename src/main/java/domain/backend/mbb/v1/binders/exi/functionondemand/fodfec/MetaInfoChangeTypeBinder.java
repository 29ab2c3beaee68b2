/*
 * Parses the text of an EXI element into a MetaInfoChangeType. parse requires the start element,
 * then reads events until event 2 or 9. Event 1 is skipped, event 4's value passes through
 * MetaInfoChangeType.fromString, and event 0 or an unexpected type ends in BinderException. The
 * end element is then required, and the enum is set as the context model and returned.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoChangeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MetaInfoChangeTypeBinder implements IModelBinder {

    /**
     * parse the ENUM value of MetaInfoChangeType
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // This initial null is what gets returned and stored when no event 4 appears before
            // the loop stops.
            MetaInfoChangeType metaInfoChangeType = null;
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            boolean endReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endReached) {
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        break;
                    case 4:
                        // A later event 4 overwrites any earlier result. For the events 4, 2 the
                        // loop runs twice and returns the single converted value.
                        metaInfoChangeType = MetaInfoChangeType.fromString(reader.value);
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
                    // Any event type other than 0, 1, 2, 4 or 9 is logged as a missing text event
                    // and raised as BinderException.
                    default:
                        Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
            }
            // end evaluating subelements

            // end element of metaInfoChangeType
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = metaInfoChangeType;
            return metaInfoChangeType;
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}

/*
 * Reads one validity condition element into a ValidityConditionType straight from the shared
 * reader's events, without delegating to child binders. An event of type 3 whose local name is
 * type is parsed as a decimal long. Each event of type 4 has its value Base64-decoded into the
 * primitive value. The loop ends on the first end-element or end-of-data event.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodstate.ValidityConditionType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the type attribute and the Base64 text of a validity condition.
 */
public class ValidityConditionTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            // No child context is made, because this binder handles every event itself.
            Reader reader = exiBindingContext.reader;
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            ValidityConditionType model = new ValidityConditionType();

            boolean endReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endReached) {
                reader.next();

                switch (reader.eventType) {
                    case 3:
                        if ("type".equals(reader.localName)) {
                            // Event 3 values with any other local name are ignored. A type value
                            // of "2" sets 2L, while "" or "x" throws NumberFormatException.
                            model.setType(Long.parseLong(reader.value));
                        }
                        break;
                    case 4:
                        // Each type 4 event calls the setter with its own decoded bytes, so
                        // several such events mean several calls in stream order.
                        model.setPrimitiveTypeValue(Base64.decode(reader.value));
                        break;
                    case 2:
                        endReached = true;
                        break;
                    case 9:
                        endReached = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                }
            }

            // end element of validityCondition
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // Catches a failed parse of the type value and rethrows it as a BinderException with
            // the same message and cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}

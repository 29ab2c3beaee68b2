/*
 * Converts the text content of the current element into a ChargingModeSelectionStateType with
 * fromString. After the start-element requirement, the loop steps one event at a time. Characters
 * set the value, start elements are ignored, and an end element or end document stops the loop. A
 * start document or any other event is logged and thrown as BinderException. The result, possibly
 * null, is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingmodeselectionjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargingModeSelectionStateTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // The value stays null when the element contains no characters event, for example when
            // the element is empty.
            ChargingModeSelectionStateType chargingModeSelectionStateType = null;

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            boolean endFound = (reader.eventType == 2 || reader.eventType == 9);
            while (!endFound) {
                reader.next();
                switch (reader.eventType) {
                    case 0: // start document
                        String errorMessage = "Invalid Xml format!";
                        Log.e(this.getClass().getName(), errorMessage);
                        throw new BinderException(errorMessage);

                    case 1: // start element
                        break;

                    case 4: // characters
                        // Each characters event replaces the value, so if the text arrives in
                        // several pieces, only the last piece is converted.
                        chargingModeSelectionStateType = ChargingModeSelectionStateType.fromString(reader.value);
                        break;

                    case 2: // end element
                        endFound = true;
                        break;

                    case 9: // end document
                        endFound = true;
                        break;

                    // An attribute event (3) lands here, so an attribute on this element makes the
                    // binding fail.
                    default:
                        errorMessage = "Did not found eventType EV_CHARACTERS for enum handling";
                        Log.e(this.getClass().getName(), errorMessage);
                        throw new BinderException(errorMessage);
                }
                if (endFound) break;
            }
            ExiUtils.require(reader, 2, null, null);

            // The model is stored even when it is null, overwriting anything the context held
            // before.
            exiBindingContext.model = chargingModeSelectionStateType;

            return chargingModeSelectionStateType;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

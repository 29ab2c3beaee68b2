/*
 * Reads one enumerated value for the charging mode selection state from an EXI element. parse
 * requires the reader to be on the element's start, takes the element's character content,
 * converts it with ChargingModeSelectionStateType.fromString, and stops at event type 2 or 9. The
 * end event is checked, and the value is stored on the caller's context and returned. An element
 * with no character content yields null.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargingModeSelectionStateTypeBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            /** Expect the current event to be START_ELEMENT */
            ExiUtils.require(reader, (byte) 1, null, context.name);

            // Stays null unless a character event arrives; if there are several character events,
            // the last one wins.
            ChargingModeSelectionStateType model = null;

            /** Nothing to read if the element is already finished */
            boolean eof = reader.eventType == 2
                    || reader.eventType == 9;

            while (!eof) {
                /** Get the next event */
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        // A nested start element is passed over without being bound.
                        break;
                    case 4:
                        /** Character content holds the enum value */
                        model = ChargingModeSelectionStateType.fromString(reader.value);
                        break;
                    case 0:
                        Log.e(this.getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 2:
                        eof = true;
                        break;
                    case 9:
                        eof = true;
                        break;
                    // Any event type not listed above aborts binding, so the element may hold only
                    // character content and nested starts.
                    default:
                        Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }

                if (eof) break;
            }

            /** Expect the current event to be END_ELEMENT */
            ExiUtils.require(reader, (byte) 2, null, null);

            context.model = model;

            return model;

        } catch (IOException e) {
            // Only I/O and decoder errors are caught here, so any runtime exception thrown by
            // fromString leaves this method without being logged or wrapped.
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

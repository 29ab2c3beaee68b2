/*
 * Converts the character content of an update reason element in an EXI stream into an
 * UpdateReasonType via UpdateReasonType.fromString. parse requires the start event and reads
 * events until type 2 or 9, rejecting event type 0 and any unlisted type. It then checks the end
 * event, stores the value on the caller's context and returns it.
 * ChargingStateReportRequestTypeBinder calls it for its updateReason child.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.UpdateReasonType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UpdateReasonTypeBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            /** Expect the current event to be START_ELEMENT */
            ExiUtils.require(reader, (byte) 1, null, context.name);

            // Returned as null when the element closes without character content.
            UpdateReasonType model = null;

            /** Nothing to read if the element is already finished */
            boolean eof = reader.eventType == 2
                    || reader.eventType == 9;

            while (!eof) {
                /** Get the next event */
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        // Nested start elements are tolerated and skipped; only character events
                        // set the value, and the last one wins.
                        break;
                    case 4:
                        /** Character content holds the enum value */
                        model = UpdateReasonType.fromString(reader.value);
                        break;
                    case 0:
                        Log.e(this.getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 2:
                        // Ending here leaves the reader on this element's end event, which the
                        // parent binder relies on: its following next() call then moves to the
                        // next sibling.
                        eof = true;
                        break;
                    case 9:
                        eof = true;
                        break;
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
            // Only I/O and decoder errors are wrapped; an exception thrown by fromString leaves
            // this method without being wrapped or logged.
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

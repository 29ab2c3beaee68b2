/*
 * Converts the text content of one geo-position-sending element into a GeoPositionSendingType
 * through its fromString method. An entry check on event type 1 comes first. The loop then
 * advances the Reader until event 2 or 9, keeping the value from each event 4, passing over event
 * 1 and throwing on every other type. The value, which is null when the element had no text event,
 * is both returned and written to the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GeoPositionSendingTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final ExiBindingContext exiContext = (ExiBindingContext) context;
            final Reader reader = exiContext.reader;
            // Left null unless an event 4 arrives, so empty content yields null instead of an
            // exception.
            GeoPositionSendingType model = null;
            ExiUtils.require(reader, 1, null, exiContext.name);
            boolean isFinished = false;
            // If the entry check leaves the reader on event 2 or 9, nothing is read and null is
            // returned after the exit check.
            if ((reader.eventType == 2) || (reader.eventType == 9)) {
                isFinished = true;
            }
            while (!isFinished) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        break;
                    case 4:
                        // With more than one event 4, later values replace earlier ones.
                        model = GeoPositionSendingType.fromString(reader.value);
                        break;
                    case 2:
                        isFinished = true;
                        break;
                    case 9:
                        isFinished = true;
                        break;
                    default:
                        // Unexpected event types fail fast here; the element binders' default
                        // branch ignores them instead.
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if(isFinished){
                    break;
                }
            }

            // The same exit check with event 2 follows whether the loop ended on 2 or 9.
            ExiUtils.require(reader, 2, null, null);
            exiContext.model = model;

            return model;

        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

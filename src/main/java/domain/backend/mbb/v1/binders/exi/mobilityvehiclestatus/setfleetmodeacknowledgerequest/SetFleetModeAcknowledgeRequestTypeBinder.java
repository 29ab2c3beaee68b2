/*
 * Binds a fleet-mode acknowledge request element into SetFleetModeAcknowledgeRequestType, whose
 * only bound field is status. It checks for event type 1 on entry, then advances the shared Reader
 * event by event. A child named status is handed to SetFleetModeStatusTypeBinder, which reads its
 * text and returns the enum value. The loop stops at event 2 or 9, the exit check runs, and the
 * model is returned and also placed on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.setfleetmodeacknowledgerequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SetFleetModeAcknowledgeRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final ExiBindingContext exiContext = (ExiBindingContext) context;
            final Reader reader = exiContext.reader;
            // The child context carries the same Reader, so the status binder advances the stream
            // that this loop then continues from.
            final ExiBindingContext childExiContext = new ExiBindingContext(reader, null, "http://www.vehicle-maker.example/mbb/setFleetModeAcknowledgeRequest", exiContext.name);
            ExiUtils.require(reader, 1, null, exiContext.name);
            final SetFleetModeAcknowledgeRequestType model = new SetFleetModeAcknowledgeRequestType();
            boolean isFinished = false;
            // A reader already on event 2 or 9 skips the loop, leaving status unset.
            if (reader.eventType == 2 || reader.eventType == 9) {
                isFinished = true;
            }
            while (!isFinished) {
                // next() comes first, so the entry event itself is never dispatched.
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        childExiContext.name = reader.localName;
                        // Other child names are ignored without skipping their content; an event 2
                        // inside such an element would also end this loop.
                        if ("status".equals(reader.localName)) {

                            final IModelBinder child = new SetFleetModeStatusTypeBinder();
                            final Object result = child.parse(childExiContext);
                            // status stays null when no status child appears, and receives null
                            // when the status binder saw no text event.
                            model.setStatus((SetFleetModeStatusType)result);
                        }
                        break;
                    case 4:
                        break;
                    case 2:
                        isFinished = true;
                        break;
                    case 9:
                        isFinished = true;
                        break;
                    default:
                        break;
                }
                if (isFinished) {
                    break;
                }
            }

            // Exit check with event 2, mirroring the entry check with 1, before the model is
            // published.
            ExiUtils.require(reader, 2, null, null);
            // Callers can read the result from their context as well as from the return value.
            exiContext.model = model;

            return model;

        } catch (final NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

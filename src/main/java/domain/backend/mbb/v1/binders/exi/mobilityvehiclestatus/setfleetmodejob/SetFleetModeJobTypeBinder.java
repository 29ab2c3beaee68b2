/*
 * Binds a fleet-mode job element into SetFleetModeJobType, taking its status child through
 * SetFleetModeStatusTypeBinder. There is no entry check: the loop inspects the reader's current
 * event before advancing, so the event the caller left the reader on is the first one dispatched.
 * The child binder shares the Reader, and after it returns the loop calls next() before looking at
 * another event. The model is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.setfleetmodejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SetFleetModeJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final ExiBindingContext exiContext = (ExiBindingContext) context;
            final Reader reader = exiContext.reader;
            // Only the child context's name changes per dispatch; the Reader and namespace string
            // are fixed.
            final ExiBindingContext childExiContext = new ExiBindingContext(reader, null, "http://www.vehicle-maker.example/mbb/setFleetModeJob", exiContext.name);
            final SetFleetModeJobType model = new SetFleetModeJobType();
            boolean isFinished = false;
            // If the reader already sits on event 2 or 9 on entry, nothing is read and an empty
            // model goes straight to the exit check.
            if ((reader.eventType == 2) || (reader.eventType == 9)) {
                isFinished = true;
            }
            while (!isFinished) {
                // For example, if the caller leaves the reader on event 1 named status, that event
                // is bound on the very first pass instead of being skipped.
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        childExiContext.name = reader.localName;
                        // Other names are ignored without skipping their content, so an event 2
                        // nested inside one of them also ends the loop.
                        if ("status".equals(reader.localName)) {

                            final IModelBinder child = new SetFleetModeStatusTypeBinder();
                            final Object result = child.parse(childExiContext);
                            // Absent status leaves the field null; a second status child
                            // overwrites the first.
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
                if(isFinished){
                    break;
                }
                // Advancing at the bottom is what lets the current event be dispatched first;
                // moving next() to the top would drop that event.
                reader.next();
            }

            // The exit check asks for event 2 even when the loop stopped on 9.
            ExiUtils.require(reader, 2, null, null);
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

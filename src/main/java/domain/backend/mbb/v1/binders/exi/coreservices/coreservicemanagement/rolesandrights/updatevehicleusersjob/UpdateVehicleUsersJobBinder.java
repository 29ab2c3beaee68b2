/*
 * Walks the events of an update-vehicle-users-job element from the reader's current position until
 * an event of type 2 or 9. It records each element's local name in the child context but sets no
 * field on the UpdateVehicleUsersJob model, which is returned as created. Unlike the other type
 * binders shown, it makes no opening require check and examines the current event before
 * advancing. Decoder, I/O and number-format errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UpdateVehicleUsersJobBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext newContext = null;
            // Starts from the event the caller left the reader on, which for
            // MBBInternalUpdateVehicleUsersJobBinder is the event its require step already
            // accepted.
            int eventType = reader.eventType;

            /* Initialize children context with the base namespace */
            newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rolesAndRights", context.name);

            /* Model instance creation */
            UpdateVehicleUsersJob model = new UpdateVehicleUsersJob();
            // If the starting event is already type 2 or 9, the loop is skipped and the reader is
            // not advanced before the closing check.
            boolean essential = eventType == 2 || eventType == 9;

            while (true) {
                if (essential) break;

                // The switch runs before reader.next(), so the starting event is handled first and
                // the reader moves on only afterwards.
                switch (eventType) {
                    case 0:
                        // Event type 0 aborts binding with a BinderException that reaches the
                        // caller unwrapped.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Each element's name overwrites newContext.name and no child binder is
                        // called, so nested content is passed over one event at a time.
                        newContext.name = reader.localName;
                        break;
                    case 2:
                        essential = true;
                        break;
                    case 9:
                        essential = true;
                        break;
                }

                if (essential) break;

                // Advancing only after the break check leaves the reader on the event that ended
                // the loop, which ExiUtils.require then examines.
                reader.next();
                eventType = reader.eventType;
            }

            // Type 2 is demanded through ExiUtils.require whichever of 2 or 9 ended the loop, and
            // the model is then stored on the caller's context and returned.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

}

/*
 * Reads one enumeration element from the EXI stream and maps its text to a ProfileRadiusUnitType
 * through fromString. Unlike the record binders, it builds no inner context. It checks the opening
 * event, scans events until type 2 or 9, takes the value of any type 4 event, and rejects every
 * event type it does not list. The result, which may be null, is returned and stored in
 * context.model.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileRadiusUnitType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ProfileRadiusUnitTypeBinder implements IModelBinder {


    public ProfileRadiusUnitTypeBinder() {
    }

    /**
     * Expects an ExiBindingContext with the reader at the element named context.name, as set by
     * the calling binder.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {

            // re-cast binding context
            ExiBindingContext context = (ExiBindingContext) bindingContext;

            // Prepare reader instance
            Reader reader = context.reader;

            // Prepare model instance (for enum -> value of real enum type)
            ProfileRadiusUnitType model = null;

            // Checks event type 1 and the element name before reading the value.
            ExiUtils.require(reader, 1, null, context.name);

            // Already being on event type 2 or 9 skips the scan, which leaves the result null.
            boolean quit = (reader.eventType == 2 || reader.eventType == 9) ? true : false;

            while (true) {

                if (quit)
                    break;

                reader.next();

                switch (reader.eventType) {
                    case 0:
                        Log.e(this.getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");

                    // A type 1 event inside the element is passed over, and reading continues.
                    case 1:

                        break;

                    case 4:

                        // The enum is looked up from the event's value. If several type 4 events
                        // arrive, the last one wins. If none arrives, the model stays null.
                        model = ProfileRadiusUnitType.fromString(reader.value);

                        break;

                    case 2:
                        quit = true;
                        break;

                    case 9:

                        quit = true;

                        break;

                    // Any event type other than 0, 1, 2, 4 or 9 aborts with a logged
                    // BinderException, so unexpected content inside the enum is rejected rather
                    // than skipped.
                    default:
                        Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }

                if (quit) {
                    break;
                }
            }

            // Closing check against event type 2 with no name, done before the value is published.
            ExiUtils.require(reader, 2, null, null);

            // preppare the context and return
            context.model = model;

            // Returns the enum value, or null if no text event was seen.
            return model;

        } catch (IOException e) {
            // Reader and EFX decoder errors are logged and rewrapped as BinderException, keeping
            // the original as cause.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

/*
 * Builds a ProfilePositionType from one EXI element. Three numeric children are read as text and
 * parsed to long. The radius unit child is handed to ProfileRadiusUnitTypeBinder, which returns
 * the enum value. Every nested binder shares the caller's reader through an inner context whose
 * name is set to the child's local name before delegation. The model is returned after a closing
 * check on event type 2 and also left in context.model, and parse failures surface as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfilePositionType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileRadiusUnitType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ProfilePositionTypeBinder implements IModelBinder {


    public ProfilePositionTypeBinder() {
    }

    /**
     * Requires an ExiBindingContext with its reader at the element named context.name; any other
     * context type fails the cast. The result is returned and also written to context.model.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {

            // re-cast binding context
            ExiBindingContext context = (ExiBindingContext) bindingContext;

            // Prepare reader instance
            Reader reader = context.reader;

            // Holds the shared reader for the child binders. Its name is replaced with each
            // child's local name as the loop meets it.
            ExiBindingContext inner = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

            // Checks event type 1 and the element name before the model is created.
            ExiUtils.require(reader, 1, null, context.name);

            // now we are allowed to create the model
            ProfilePositionType model = new ProfilePositionType();

            // Starting on event type 2 or 9 skips the loop, which yields a model with no fields
            // set.
            boolean quit = (reader.eventType == 2 || reader.eventType == 9) ? true : false;

            while (true) {

                if (quit)
                    break;

                reader.next();

                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:

                        // Needed so that each nested binder's opening check matches the child
                        // currently being read.
                        inner.name = reader.localName;

                        // Coordinates are parsed as whole numbers with Long.parseLong. Text 52
                        // becomes 52L, while 52.5 or any decimal or empty text throws
                        // NumberFormatException, which is caught at the bottom.
                        if ("profileLatitude".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setProfileLatitude(Long.parseLong((String) obj));

                            continue;
                        }

                        if ("profileLongitude".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setProfileLongitude(Long.parseLong((String) obj));

                            continue;
                        }

                        // The radius uses the same long conversion, so it must be an integer
                        // within the long range.
                        if ("profileRadius".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setProfileRadius(Long.parseLong((String) obj));

                            continue;
                        }

                        // The unit is an enumeration handled by its own binder. That binder
                        // returns null when the element carries no text event, and null is then
                        // passed to the setter.
                        if ("profileRadiusUnit".equals(reader.localName)) {

                            IModelBinder binder = new ProfileRadiusUnitTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setProfileRadiusUnit((ProfileRadiusUnitType) obj);

                            continue;
                        }

                        // Unrecognised child names are skipped without setting anything.
                        break;

                    // Event types 2 and 9 end the loop through the quit flag, since this break
                    // leaves only the switch.
                    case 2:
                        quit = true;
                        break;

                    case 9:
                        quit = true;
                        break;

                }

                if (quit)
                    break;
            }

            // After the loop, the reader is checked against event type 2 with no name. A failure
            // here prevents the model from being stored or returned.
            ExiUtils.require(reader, 2, null, null);

            // preppare the context and return
            context.model = model;
            return model;


        } catch (java.lang.NumberFormatException ex) {
            // Covers the three Long.parseLong calls, rethrowing a bad number as BinderException
            // with the cause attached.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException e) {
            // Reader and EFX decoder errors are logged and rewrapped the same way.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }

    }
}

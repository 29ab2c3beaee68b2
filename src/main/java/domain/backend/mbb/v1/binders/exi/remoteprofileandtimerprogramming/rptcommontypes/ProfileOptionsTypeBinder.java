/*
 * Builds a ProfileOptionsType from the children of one EXI element, where every recognised child
 * is a flag. Each of the eight known child names is read as a string through SimpleTypeBinder,
 * using an inner context that shares the caller's reader. The string is converted with
 * Booleans.parseBoolean and stored through the matching setter. The loop ends on event type 2 or
 * 9, then a closing check follows, and the model is returned and also left in context.model.
 * Failures from the decoder or reader are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileOptionsType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Has no fields, so a single instance can parse any number of option elements one after another.
 */
public class ProfileOptionsTypeBinder implements IModelBinder {


    public ProfileOptionsTypeBinder() {
    }

    /**
     * Expects an ExiBindingContext whose reader is at the element named context.name. The two
     * profile binders call it with the name profileOptions. A context of any other type fails the
     * cast with an uncaught ClassCastException.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {

            // re-cast binding context
            ExiBindingContext context = (ExiBindingContext) bindingContext;

            // Prepare reader instance
            Reader reader = context.reader;

            // Every flag child is parsed through this one context. Only its name changes between
            // children.
            ExiBindingContext inner = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

            // Checks the reader against event type 1 and the expected name before the model is
            // created.
            ExiUtils.require(reader, 1, null, context.name);

            // now we are allowed to create the model
            ProfileOptionsType model = new ProfileOptionsType();

            // If the reader is already on event type 2 or 9, every flag is left at the model's
            // default and only the closing check runs.
            boolean quit = (reader.eventType == 2 || reader.eventType == 9) ? true : false;

            while (true) {

                if (quit)
                    break;

                // Reads one event per pass. After a flag has been read by SimpleTypeBinder, this
                // call moves on to whatever follows it.
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        // Event type 0 stops parsing immediately with a BinderException.
                        throw new BinderException("Invalid Xml format!");

                    case 1:

                        // Recorded before matching, so SimpleTypeBinder's checks run against the
                        // child's own name.
                        inner.name = reader.localName;

                        // Example: an autoPlugUnlockEnabled child with text true arrives as the
                        // string true and is passed to Booleans.parseBoolean. How other spellings
                        // map is decided by that helper. A later duplicate of the same flag
                        // overwrites the first.
                        if ("autoPlugUnlockEnabled".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setAutoPlugUnlockEnabled(Booleans.parseBoolean((String) obj));

                            // continue bypasses the quit test and reads the next sibling event.
                            continue;
                        }

                        if ("energyCostOptimisationEnabled".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setEnergyCostOptimisationEnabled(Booleans.parseBoolean((String) obj));

                            continue;
                        }

                        if ("energyMixOptimisationEnabled".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setEnergyMixOptimisationEnabled(Booleans.parseBoolean((String) obj));

                            continue;
                        }

                        if ("powerLimitationEnabled".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setPowerLimitationEnabled(Booleans.parseBoolean((String) obj));

                            continue;
                        }

                        if ("preferredChargingEnabled".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setPreferredChargingEnabled(Booleans.parseBoolean((String) obj));

                            continue;
                        }

                        if ("smartChargingEnabled".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setSmartChargingEnabled(Booleans.parseBoolean((String) obj));

                            continue;
                        }

                        if ("timeBasedEnabled".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setTimeBasedEnabled(Booleans.parseBoolean((String) obj));

                            continue;
                        }

                        if ("usePrivateCurrentEnabled".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setUsePrivateCurrentEnabled(Booleans.parseBoolean((String) obj));

                            continue;
                        }

                        // A name outside the eight flags sets nothing on the model, and the loop
                        // continues with the next event.
                        break;

                    // Event types 2 and 9 set quit, and the check after the switch then leaves the
                    // loop.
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

            // Closing check against event type 2, without a name. The model is stored and returned
            // only once it passes.
            ExiUtils.require(reader, 2, null, null);

            // preppare the context and return
            context.model = model;
            return model;


        } catch (java.lang.NumberFormatException ex) {
            // A NumberFormatException escaping any conversion is logged and rewrapped as
            // BinderException with the original as cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException e) {
            // Reader I/O errors and EFX decoder errors are each logged under this class's name and
            // rethrown as BinderException.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }

    }
}

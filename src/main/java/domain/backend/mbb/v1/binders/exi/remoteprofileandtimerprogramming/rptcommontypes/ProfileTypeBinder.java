/*
 * Builds a ProfileType from the children of one EXI element. It accepts the same ten child names,
 * with the same conversions, as ProfileJobTypeBinder, but fills a ProfileType. Numeric children go
 * through Long.parseLong, profileActivation through Booleans.parseBoolean, and profileName is kept
 * as text. The four complex children are delegated to their own binders, all reading the caller's
 * reader through one inner context that is renamed per child. Scanning stops on event type 2 or 9,
 * and the model is returned after a closing check and also left in context.model.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PowerLimitationType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PreferredChargingTimeType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileOptionsType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfilePositionType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerActionListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Has no fields, so one instance can be reused for any number of profile elements on the same
 * reader.
 */
public class ProfileTypeBinder implements IModelBinder {


    public ProfileTypeBinder() {
    }

    /**
     * Precondition: bindingContext must be an ExiBindingContext positioned at the element named
     * context.name; a context of any other type fails the cast with a ClassCastException. The
     * model is returned and also assigned to context.model.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {

            // re-cast binding context
            ExiBindingContext context = (ExiBindingContext) bindingContext;

            // Prepare reader instance
            Reader reader = context.reader;

            // Shared by all child binders. Only its name field changes, and it is reset before
            // every delegation.
            ExiBindingContext inner = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

            // Checks the reader against event type 1 and the expected name before creating the
            // model.
            ExiUtils.require(reader, 1, null, context.name);

            // now we are allowed to create the model
            ProfileType model = new ProfileType();

            // Starting on event type 2 or 9 returns a model with no fields set, provided the
            // closing check passes.
            boolean quit = (reader.eventType == 2 || reader.eventType == 9) ? true : false;

            while (true) {

                if (quit)
                    break;

                // Advances one event per pass, including the step past the last event a nested
                // binder consumed.
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        // Event type 0 ends parsing at once with a BinderException.
                        throw new BinderException("Invalid Xml format!");

                    case 1:

                        // Lets each nested binder's opening check match the child it is given,
                        // rather than the parent's name.
                        inner.name = reader.localName;

                        // Example: a minSOC child with text 20 comes back from SimpleTypeBinder as
                        // the string 20, and Long.parseLong stores 20L. Non-integer or empty text
                        // throws NumberFormatException, which the first catch clause turns into a
                        // BinderException.
                        if ("minSOC".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setMinSOC(Long.parseLong((String) obj));

                            // continue skips the quit test and reads the next event.
                            continue;
                        }

                        // Each complex child is read entirely by its own binder from the shared
                        // reader. A repeated child replaces the earlier value through the setter.
                        if ("powerLimitation".equals(reader.localName)) {

                            IModelBinder binder = new PowerLimitationTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setPowerLimitation((PowerLimitationType) obj);

                            continue;
                        }

                        if ("preferredChargingTime".equals(reader.localName)) {

                            IModelBinder binder = new PreferredChargingTimeTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setPreferredChargingTime((PreferredChargingTimeType) obj);

                            continue;
                        }

                        if ("profileActivation".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setProfileActivation(Booleans.parseBoolean((String) obj));

                            continue;
                        }

                        if ("profileID".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            // Same long conversion: text 12 gives 12L, and a value outside the
                            // long range fails.
                            model.setProfileID(Long.parseLong((String) obj));

                            continue;
                        }

                        if ("profileName".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            // The name is stored exactly as returned, with no conversion.
                            model.setProfileName((String) obj);

                            continue;
                        }

                        if ("profileOptions".equals(reader.localName)) {

                            IModelBinder binder = new ProfileOptionsTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setProfileOptions((ProfileOptionsType) obj);

                            continue;
                        }

                        if ("profilePosition".equals(reader.localName)) {

                            IModelBinder binder = new ProfilePositionTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setProfilePosition((ProfilePositionType) obj);

                            continue;
                        }

                        if ("profileTargetSOC".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            // The target level is parsed like minSOC, so it must be integer text
                            // within the long range.
                            model.setProfileTargetSOC(Long.parseLong((String) obj));

                            continue;
                        }

                        if ("timerActionList".equals(reader.localName)) {

                            IModelBinder binder = new TimerActionListTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setTimerActionList((TimerActionListType) obj);

                            continue;
                        }

                        // Children matching none of the ten names are not bound, and the loop
                        // continues.
                        break;

                    // Event types 2 and 9 set quit, which the check below the switch uses to leave
                    // the loop.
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

            // Closing check against event type 2 with no name. The model is published only if this
            // passes.
            ExiUtils.require(reader, 2, null, null);

            // preppare the context and return
            context.model = model;
            return model;


        } catch (java.lang.NumberFormatException ex) {
            // A NumberFormatException from any Long.parseLong, including one on null text, is
            // logged and rewrapped as BinderException.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException e) {
            // I/O and EFX decoder errors from the reader calls here are logged and rethrown as
            // BinderException with the cause attached.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }

    }
}

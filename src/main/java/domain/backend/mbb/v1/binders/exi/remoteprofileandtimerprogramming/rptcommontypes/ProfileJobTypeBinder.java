/*
 * Builds a ProfileJobType model from an EXI event stream by walking the children of one element
 * and handing each recognised child to a nested binder. The caller's ExiBindingContext supplies
 * the shared Reader. A second context, inner, wraps that same reader and carries the current
 * child's name, so each nested binder consumes its own child's events from the one stream before
 * this loop reads on. Scalar children come back as strings from SimpleTypeBinder and are converted
 * here, while complex children are built by their own binders. Number, I/O and decoder failures
 * all leave as BinderException.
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
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileOptionsType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfilePositionType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerActionListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Has no fields: each parse call creates its own model and inner context, so one instance can be
 * reused for consecutive elements on the same reader.
 */
public class ProfileJobTypeBinder implements IModelBinder {


    public ProfileJobTypeBinder() {
    }

    /**
     * Precondition: bindingContext must be an ExiBindingContext whose reader is positioned at the
     * element named context.name. Any other context type fails the cast with a ClassCastException,
     * which none of the catch clauses handle. The built model is both returned and stored in
     * context.model.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {

            // re-cast binding context
            ExiBindingContext context = (ExiBindingContext) bindingContext;

            // Prepare reader instance
            Reader reader = context.reader;

            // Shares the reader with the nested binders. Its name starts as the parent's name and
            // is overwritten with each child's local name just before delegating.
            ExiBindingContext inner = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

            // Checks the reader against event type 1 and the expected element name before the
            // model exists, so a mismatch throws without building anything.
            ExiUtils.require(reader, 1, null, context.name);

            // now we are allowed to create the model
            ProfileJobType model = new ProfileJobType();

            // If the reader already sits on event type 2 or 9, the loop never runs and an empty
            // model goes straight to the closing check.
            boolean quit = (reader.eventType == 2 || reader.eventType == 9) ? true : false;

            while (true) {

                if (quit)
                    break;

                // Each pass reads exactly one event. After a nested binder returns, this call
                // moves past whatever event that binder left current.
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        // Event type 0 aborts the whole bind with a BinderException.
                        throw new BinderException("Invalid Xml format!");

                    case 1:

                        // Set before the name checks so that the nested binder's own require call
                        // sees the child's name, for example minSOC, rather than the parent's.
                        inner.name = reader.localName;

                        // Example: a minSOC child with text 30 comes back from SimpleTypeBinder as
                        // the string 30. Long.parseLong turns it into 30L, which setMinSOC stores.
                        // Text that is not a base-10 long, such as 30.5 or an empty string, throws
                        // NumberFormatException, which is caught at the bottom.
                        if ("minSOC".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setMinSOC(Long.parseLong((String) obj));

                            // continue skips the quit check, since quit is still false, and goes
                            // straight back to reading the next event.
                            continue;
                        }

                        // A complex child goes to its own binder, which reads the whole child from
                        // the shared reader and returns the finished object. If the same child
                        // name appears twice, the later value overwrites the earlier one through
                        // the setter.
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

                        // profileID uses the same long conversion as minSOC, so text 7 becomes 7L.
                        // A value beyond the long range also fails with NumberFormatException.
                        if ("profileID".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setProfileID(Long.parseLong((String) obj));

                            continue;
                        }

                        // profileName is the only scalar child stored as the raw string, with no
                        // conversion.
                        if ("profileName".equals(reader.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(inner);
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
                            model.setProfileTargetSOC(Long.parseLong((String) obj));

                            continue;
                        }

                        if ("timerActionList".equals(reader.localName)) {

                            IModelBinder binder = new TimerActionListTypeBinder();
                            Object obj = binder.parse(inner);
                            model.setTimerActionList((TimerActionListType) obj);

                            continue;
                        }

                        // A child whose name matches none of the ten checks is not bound. The
                        // break leaves quit false, so the loop reads on.
                        break;

                    // Event types 2 and 9 both end the loop. The quit flag carries that decision
                    // out of the switch, because break here leaves only the switch.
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

            // Closing check against event type 2 with no name given. The model is stored and
            // returned only if this call does not throw.
            ExiUtils.require(reader, 2, null, null);

            // preppare the context and return
            context.model = model;
            return model;


        } catch (java.lang.NumberFormatException ex) {
            // A NumberFormatException from any Long.parseLong is logged, then rewrapped with its
            // message and cause, so callers see only BinderException. This includes null text,
            // since Long.parseLong throws this exception for null.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException e) {
            // I/O and EFX decoder errors raised by the reader calls in this method are logged and
            // rewrapped in the same way.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }

    }
}

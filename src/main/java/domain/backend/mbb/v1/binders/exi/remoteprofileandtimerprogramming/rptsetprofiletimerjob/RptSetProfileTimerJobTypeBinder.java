/*
 * Binds the body of a profile-and-timer job by looping over reader events until event 2 or 9 is
 * current. On each event 1 the local name is set on a shared child context: setProfiles goes to
 * SetProfilesTypeBinder and setTimers to SetTimersTypeBinder, and each result is set on the
 * RptSetProfileTimerJobType model. Event 0 throws, and other codes are skipped with reader.next().
 * The stopping event stays current for the closing ExiUtils.require call, and the model is stored
 * on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesTypeBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes.SetTimersTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Defines a binder class for binding operations involving rptSetProfileTimerJobType data model.
 */
@SuppressWarnings("Duplicates")
public class RptSetProfileTimerJobTypeBinder implements IModelBinder {
    public RptSetProfileTimerJobTypeBinder() {
        super();
    }

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
            final Reader reader = exiBindingContext.reader;

            final ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptSetProfileTimerJob", exiBindingContext.name);

            // Instantiates the model
            final RptSetProfileTimerJobType model = new RptSetProfileTimerJobType();

            // Reads child elements until event 2 or 9 ends the loop
            boolean done = (reader.eventType == 2) || (reader.eventType == 9);
            // An element already closed on entry, meaning event 2 or 9 is current, skips the loop
            // and yields a model with neither child set.
            while (!done) {
                switch (reader.eventType) {
                    case 9:
                        done = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // The child context is shared by both child binders, so its name must be
                        // set here before either nested parse call reads it.
                        context.name = reader.localName;
                        // Binds known child elements by their name
                        if ("setProfiles".equals(reader.localName)) {
                            // The children are matched by name on each event 1, so setProfiles and
                            // setTimers may arrive in either order. If one arrives twice, its
                            // setter is called again with the later result.
                            final IModelBinder binder1 = new SetProfilesTypeBinder();
                            final Object obj1 = binder1.parse(context);
                            model.setSetProfiles((SetProfilesType)obj1);
                        }
                        else if ("setTimers".equals(reader.localName)) {
                            // Like the setProfiles branch, the reader is advanced once more by the
                            // loop after this binder returns.
                            final IModelBinder binder2 = new SetTimersTypeBinder();
                            final Object obj2 = binder2.parse(context);
                            model.setSetTimers((SetTimersType)obj2);
                        }
                        // Any other name is not bound; the loop steps through its inner events,
                        // and the first event 2 reached ends the loop.
                        break;
                    case 2:
                        done = true;
                        break;
                    default:
                        break;
                }
                // Exiting here, before reader.next(), leaves the terminating event current. For
                // example, events 1 (setProfiles), 1 (setTimers), then 2 stop with event 2 current
                // for require.
                if (done) {
                    break;
                }
                reader.next();
            }

            // Event code 2 is passed to ExiUtils.require only after the loop has stopped on event
            // 2 or 9.
            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = model;

            return model;
        }
        catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            // EFX decoder failures are logged and wrapped in BinderException like the
            // number-format and I/O cases.
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

/*
 * Binds the body of a timer job by looping over reader events until event 2 or 9 is current. For
 * each event 1 the local name goes into a child context that shares the reader, and a setTimers
 * element is handed to SetTimersTypeBinder, whose result is set on the RptSetTimerJobType model.
 * Event 0 raises BinderException, and any other event is passed over. The loop leaves its stopping
 * event current for the closing ExiUtils.require call.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsettimerjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes.SetTimersTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Defines a binder class for binding operations involving rptSetTimerJobType data model.
 */
@SuppressWarnings("Duplicates")
public class RptSetTimerJobTypeBinder implements IModelBinder {
    public RptSetTimerJobTypeBinder() {
        super();
    }

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
            final Reader reader = exiBindingContext.reader;

            final ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptSetTimerJob", exiBindingContext.name);

            // Instantiates the model
            final RptSetTimerJobType model = new RptSetTimerJobType();

            // Reads child elements until event 2 or 9 ends the loop
            boolean done = (reader.eventType == 2) || (reader.eventType == 9);
            // If event 2 or 9 is current on entry, no events are read and the model comes back
            // with no timers set.
            while (!done) {
                switch (reader.eventType) {
                    case 9:
                        done = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // The shared child context is renamed for every event 1, so a nested
                        // binder always sees the name of the element it was called on.
                        context.name = reader.localName;
                        // Binds known child elements by their name
                        if ("setTimers".equals(reader.localName)) {
                            final IModelBinder binder1 = new SetTimersTypeBinder();
                            // After this returns, the loop moves on with reader.next(), skipping
                            // whatever event SetTimersTypeBinder left current.
                            final Object obj1 = binder1.parse(context);
                            model.setSetTimers((SetTimersType)obj1);
                        }
                        // Names other than setTimers bind nothing; the loop then steps into their
                        // content, and the first event 2 ends the loop.
                        break;
                    case 2:
                        done = true;
                        break;
                    default:
                        break;
                }
                // Breaking here keeps event 2 or 9 current. For example, events 1 (setTimers),
                // then 2 leave event 2 for the require call below.
                if (done) {
                    break;
                }
                reader.next();
            }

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
            // Decoder exceptions from the EFX library are logged and rethrown as BinderException,
            // matching the other two catch blocks.
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

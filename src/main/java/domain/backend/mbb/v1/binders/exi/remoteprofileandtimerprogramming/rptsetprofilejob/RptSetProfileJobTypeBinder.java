/*
 * Binds the content of a profile job by walking reader events in a loop until event 2 or 9 is
 * current. On event 1 the local name is copied into a child context that shares the reader, and a
 * setProfiles element goes to SetProfilesTypeBinder, whose result is set on the
 * RptSetProfileJobType model. Event 0 aborts with BinderException, and any other code is stepped
 * over. The terminating event is left current for the closing ExiUtils.require call.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptsetprofilejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Defines a binder class for binding operations involving rptSetProfileJobType data model.
 */
@SuppressWarnings("Duplicates")
public class RptSetProfileJobTypeBinder implements IModelBinder {
    public RptSetProfileJobTypeBinder() {
        super();
    }

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
            final Reader reader = exiBindingContext.reader;

            final ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptSetProfileJob", exiBindingContext.name);

            // Instantiates the model
            final RptSetProfileJobType model = new RptSetProfileJobType();

            // Reads child elements until event 2 or 9 ends the loop
            boolean done = (reader.eventType == 2) || (reader.eventType == 9);
            // If the reader already sits on event 2 or 9 on entry, the loop body never runs and an
            // empty model is returned.
            while (!done) {
                switch (reader.eventType) {
                    case 9:
                        done = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // One child context is reused for every child, so its name is overwritten
                        // before each nested binder sees it.
                        context.name = reader.localName;
                        // Binds known child elements by their name
                        if ("setProfiles".equals(reader.localName)) {
                            final IModelBinder binder1 = new SetProfilesTypeBinder();
                            // As soon as this returns, the loop calls reader.next(), so the event
                            // the nested binder leaves current is stepped past rather than
                            // examined here.
                            final Object obj1 = binder1.parse(context);
                            model.setSetProfiles((SetProfilesType)obj1);
                        }
                        // An unrecognised name binds nothing; the loop then walks that element's
                        // own events one by one, and the first event 2 it meets ends the loop.
                        break;
                    case 2:
                        done = true;
                        break;
                    default:
                        break;
                }
                // Leaving before reader.next() keeps the terminating event current. For example,
                // events 1 (setProfiles), then 2 end the loop with event 2 still current for
                // require below.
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
            // Decoder errors from the EFX reader are logged and wrapped in BinderException in the
            // same way as the other two failure kinds.
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

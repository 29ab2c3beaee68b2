/*
 * Binds the inner element of the reset-to-default job into a ResetRemoteDepartureTimeToDefault
 * that carries no data. parse only advances the shared reader until it reaches event type 2 or 9,
 * calls ExiUtils.require with type 2, and stores the empty model in ctx.model before returning it.
 * MbbInternalResetRemoteDepartureTimeToDefaultBinder drives it with a child context on the same
 * reader, so the position left here is where that caller's final check runs.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ResetRemoteDepartureTimeToDefaultBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        ExiBindingContext ctx = (ExiBindingContext) context;
        try {
            Reader er = ctx.reader;
            ExiBindingContext childContext = new ExiBindingContext(er, null,
                    "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob", ctx.name);

            ResetRemoteDepartureTimeToDefault model = new ResetRemoteDepartureTimeToDefault();

            // INITIAL: Empty Substruct
            boolean endFound = (er.eventType == 2 || er.eventType == 9);
            while (!endFound) {
                switch (er.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        childContext.name = er.localName;
                        break;
                    case 2:
                    case 9:
                        endFound = true;
                        break;

                }

                if (endFound) {
                    break;
                }
                // er.next() is reached only when no end event was seen, so the reader is never
                // advanced past the 2 or 9 that the require call below inspects.
                er.next();
            }

            ExiUtils.require(er, 2, null, null);

            ctx.model = model;
            return model;

        } catch (NumberFormatException nfe) {
            // Each failure is logged under this class name and rethrown as BinderException with
            // the original cause kept.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}

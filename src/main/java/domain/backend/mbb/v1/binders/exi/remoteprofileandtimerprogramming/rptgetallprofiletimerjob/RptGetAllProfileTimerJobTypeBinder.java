/*
 * Walks the reader's events for the body of a get-all-profile-timer-job element and returns a new
 * RptGetAllProfileTimerJobType without setting any of its fields. It starts from the event the
 * caller left the reader on and advances until an event of type 2 or 9, throwing on type 0. It
 * then checks for the closing event and stores the model on the caller's context. Its caller,
 * RptGetAllProfileTimerJobInternalBinder, afterwards checks for a closing event of its own.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RptGetAllProfileTimerJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            final String ns = "http://www.vw.com/mbb/rptGetAllProfileTimerJob";

            final ExiBindingContext nextContext = new ExiBindingContext(reader,
                                                                        null,
                                                                        ns,
                                                                        context.name);

            final RptGetAllProfileTimerJobType model = new RptGetAllProfileTimerJobType();


            // If the reader already sits on a type 2 or 9 event, the loop is skipped entirely;
            // otherwise the current event is examined before the first next(). For example, events
            // 1, then some other type, then 2 take two next() calls and leave the reader on the
            // type 2 event.
            boolean finished = (reader.eventType == 2 || reader.eventType == 9);
            while (!finished) {
                switch (reader.eventType) {
                    case 1:
                        // element's name
                        nextContext.name = reader.localName;
                        break;

                    case 0:
                        // sanity
                        throw new BinderException("Invalid Xml format!");

                    case 2:

                    case 9:
                        finished = true;
                        break;
                }

                // Stopping before next() leaves the reader on the ending event for the require
                // call below.
                if (finished) break;

                reader.next();
            }

            // expect the closing event
            ExiUtils.require(reader, 2, null, null);

            // assign model to context
            context.model = model;

            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

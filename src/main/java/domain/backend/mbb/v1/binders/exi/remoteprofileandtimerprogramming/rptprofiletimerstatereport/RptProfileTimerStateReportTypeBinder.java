/*
 * Binds the body of a profile-and-timer state report into a RptProfileTimerStateReportType by
 * scanning child elements from an EXI event reader. After checking for the opening event, it loops
 * calling next(). On each start event named rptProfileStateReport or rptTimerStateReport, it hands
 * the shared nextContext to the matching common-type binder and stores the result. The loop ends
 * on an event of type 2 or 9 and throws on type 0. It is followed by a closing-event check and
 * storing the model on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportTypeBinder;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RptProfileTimerStateReportTypeBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            final String ns = "http://www.vw.com/mbb/rptProfileTimerStateReport";

            final ExiBindingContext nextContext = new ExiBindingContext(reader,
                                                                        null,
                                                                        ns,
                                                                        context.name);

            // expect the opening event
            ExiUtils.require(reader, 1, null, context.name);

            final RptProfileTimerStateReportType model = new RptProfileTimerStateReportType();

            // read child elements
            boolean finished = (reader.eventType == 2 || reader.eventType == 9);
            while (!finished) {
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        // element's name
                        nextContext.name = reader.localName;

                        // read data
                        if ("rptProfileStateReport".equals(reader.localName)) {
                            final IModelBinder binder = new RptProfileStateReportTypeBinder();
                            final Object child = binder.parse(nextContext);
                            model.setRptProfileStateReport((RptProfileStateReportType) child);
                        } else if ("rptTimerStateReport".equals(reader.localName)) {
                            final IModelBinder binder = new RptTimerStateReportTypeBinder();
                            final Object child = binder.parse(nextContext);
                            model.setRptTimerStateReport((RptTimerStateReportType) child);
                        }
                        // continue skips the finished test and goes straight to next(), moving
                        // past the event the child binder stopped on. For example, children
                        // rptProfileStateReport then rptTimerStateReport followed by a type 2
                        // event fill both fields and stop on that event. A start event with any
                        // other name is not bound, and scanning simply moves on.
                        continue;

                    case 0:
                        // sanity
                        throw new BinderException("Invalid Xml format!");

                    case 2:

                    case 9:
                        finished = true;
                        break;
                }

                // Breaking here keeps the reader on the ending event so the closing check below
                // sees it.
                if (finished) break;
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
            // EFXException is caught here, as in the other binder that drives reader.next()
            // directly, and is rethrown as BinderException like the other failures.
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

/*
 * Binds one climatisation settings report element from an EXI event reader into a
 * ClimatisationSettingsReportType. parse checks the opening element, then reads events in a loop.
 * It hands child elements, by local name, to SimpleTypeBinder for the timestamp text or to
 * ClimatisationSettingsBinder for the settings block, all sharing one reader. The loop stops on
 * event type 2 or 9; the closing event is then checked and the model is stored on the caller's
 * context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationsettingsreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ClimatisationSettingsReportTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader r = context.reader;
            // One child context is reused for every child element: its namespace is fixed for this
            // report and its name is overwritten before each delegation.
            ExiBindingContext nextContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/climatisationSettingsReportRequest", context.name);
            // Requires the reader to sit on an event of type 1 carrying the name from the caller's
            // context; no event is read before this check.
            ExiUtils.require(r, 1, null, context.name);
            final ClimatisationSettingsReportType model = new ClimatisationSettingsReportType();
            // If the reader already sits on event type 2 or 9, no further event is read and the
            // model is returned with no fields set.
            boolean done = (r.eventType == 2) || (r.eventType == 9);
            while (!done) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        // Event type 0 aborts binding, leaving the caller's context model
                        // unchanged.
                        throw new BinderException("Invalid Xml format!");
                    case 9:
                        done = true;
                        break;
                    case 2:
                        done = true;
                        break;
                    case 1:
                        // Set before delegating because a child binder opens with a type-1 check
                        // against its context's name, as TriggerTypeBinder does.
                        nextContext.name = r.localName;
                        if ("carCapturedUTCTimestamp".equals(r.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object valueObj = binder.parse(nextContext);
                            // SimpleTypeBinder's result is cast to String and converted by
                            // DatatypeHandler.parseDateTime; element names not matched here leave
                            // the model unchanged.
                            model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String) valueObj));
                        } else if ("climatisationSettings".equals(r.localName)) {
                            IModelBinder binder = new ClimatisationSettingsBinder();
                            Object valueObj = binder.parse(nextContext);
                            model.setClimatisationSettings((ClimatisationSettings) valueObj);
                        }
                        break;
                    default:
                        break;
                }
                if (done) {
                    break;
                }
            }
            // Checks the event that ended the loop against type 2, with no name given.
            ExiUtils.require(r, 2, null, null);
            // The result is stored on the caller's context as well as returned.
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

/*
 * Binds a climatisation temperature report element from an EXI event reader into a
 * ClimatisationTemperatureReportRequestType. After the opening check, parse reads events in a loop
 * and hands child elements by local name to SimpleTypeBinder for the timestamp or to
 * MeasuredTemperaturesBinder for the temperatures, both on the same reader. The loop stops on
 * event type 2 or 9; the closing event is then checked and the model is stored on the caller's
 * context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationtemperaturereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.MeasuredTemperaturesBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.MeasuredTemperatures;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ClimatisationTemperatureReportRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader r = context.reader;
            // A single child context serves both child elements; only its name changes between
            // delegations, and its namespace is fixed for this report.
            ExiBindingContext nextContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/climatisationTemperatureReportRequest", context.name);
            // The reader must sit on a type-1 event named as the caller's context says before any
            // event is read.
            ExiUtils.require(r, 1, null, context.name);
            final ClimatisationTemperatureReportRequestType model = new ClimatisationTemperatureReportRequestType();
            // Starts true only when the reader already sits on event type 2 or 9, in which case
            // the model is returned empty.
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
                        // Updated before each parse call because child binders check their opening
                        // event against this name.
                        nextContext.name = r.localName;
                        if ("carCapturedUTCTimestamp".equals(r.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object valueObj = binder.parse(nextContext);
                            // The timestamp text returned by SimpleTypeBinder is cast to String
                            // and converted with DatatypeHandler.parseDateTime.
                            model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String) valueObj));
                        } else if ("measuredTemperatures".equals(r.localName)) {
                            IModelBinder binder = new MeasuredTemperaturesBinder();
                            Object valueObj = binder.parse(nextContext);
                            // Element names other than the two matched here leave the model
                            // unchanged.
                            model.setMeasuredTemperatures((MeasuredTemperatures) valueObj);
                        }
                        break;
                    default:
                        break;
                }
                if (done) {
                    break;
                }
            }
            // Checks the event that stopped the loop against type 2, with no name given.
            ExiUtils.require(r, 2, null, null);
            // The model is stored on the caller's context as well as returned.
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

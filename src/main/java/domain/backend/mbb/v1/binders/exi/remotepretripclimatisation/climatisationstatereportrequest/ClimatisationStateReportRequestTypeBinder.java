/*
 * Binds a climatisation state report element from an EXI event reader into a
 * ClimatisationStateReportRequestType. parse walks the events after the opening element, sending
 * attribute events to handleAttribute and child elements by local name to the matching child
 * binder, all on the same reader. Those binders cover the timestamp, element states, settings,
 * state and trigger, with TriggerTypeBinder defined in this package. The loop ends on event type 2
 * or 9, the closing event is checked, and the model is stored on the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.ClimatisationStateBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.TriggerType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationState;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ClimatisationStateReportRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader r = context.reader;
            // Shared child context for all nested elements; its name is rewritten before each
            // delegation so the child binder checks the element it starts on.
            ExiBindingContext nextContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/climatisationStateReportRequest", context.name);
            // The reader must sit on a type-1 event with the caller's element name before anything
            // is read.
            ExiUtils.require(r, 1, null, context.name);
            final ClimatisationStateReportRequestType model = new ClimatisationStateReportRequestType();
            // If the reader already sits on event type 2 or 9, the loop body never runs and no
            // attributes or children are bound.
            boolean done = (r.eventType == 2) || (r.eventType == 9);
            while (!done) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 9:
                        done = true;
                        break;
                    case 2:
                        done = true;
                        break;
                    case 3:
                        // Event type 3 is handled without advancing the reader; handleAttribute
                        // only reads the current name and value.
                        handleAttribute(r, model);
                        break;
                    case 1:
                        // Child binders open with a type-1 check against this name, so it must be
                        // updated before each parse call.
                        nextContext.name = r.localName;
                        if ("carCapturedUTCTimestamp".equals(r.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object valueObj = binder.parse(nextContext);
                            // The timestamp arrives as a String from SimpleTypeBinder and is
                            // converted with DatatypeHandler.parseDateTime.
                            model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String) valueObj));
                        } else if ("climatisationElementStates".equals(r.localName)) {
                            IModelBinder binder = new ClimatisationElementStatesTypeBinder();
                            Object valueObj = binder.parse(nextContext);
                            model.setClimatisationElementStates((ClimatisationElementStatesType) valueObj);
                        } else if ("climatisationSettings".equals(r.localName)) {
                            IModelBinder binder = new ClimatisationSettingsBinder();
                            Object valueObj = binder.parse(nextContext);
                            model.setClimatisationSettings((ClimatisationSettings) valueObj);
                        } else if ("climatisationState".equals(r.localName)) {
                            IModelBinder binder = new ClimatisationStateBinder();
                            Object valueObj = binder.parse(nextContext);
                            model.setClimatisationState((ClimatisationState) valueObj);
                        } else if ("trigger".equals(r.localName)) {
                            // TriggerTypeBinder may return null when the element carries no text
                            // event, so the trigger can be set to null.
                            IModelBinder binder = new TriggerTypeBinder();
                            Object valueObj = binder.parse(nextContext);
                            model.setTrigger((TriggerType) valueObj);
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

    /**
     * Maps one attribute event onto the model by local name; names other than the three below are
     * ignored, and the reader is not advanced.
     */
    private void handleAttribute(Reader r, ClimatisationStateReportRequestType model) throws EFXException, IOException {
        String name = r.localName;
        if ("climateErrorCode".equals(name)) {
            // The value text is parsed as a long: "42" becomes 42, while "abc" or a null value
            // throws NumberFormatException, which parse turns into a BinderException.
            model.setClimateErrorCode(Long.parseLong(r.value));
        } else if ("instrumentClusterTime".equals(name)) {
            String value = r.value;
            // A null value is stored as an empty string, so this field is never set to null here.
            model.setInstrumentClusterTime(value != null ? value : "");
        } else if ("remainingClimateTime".equals(name)) {
            // Parsed the same way as climateErrorCode: "15" becomes 15, and non-numeric text fails
            // with NumberFormatException.
            model.setRemainingClimateTime(Long.parseLong(r.value));
        }
    }

}

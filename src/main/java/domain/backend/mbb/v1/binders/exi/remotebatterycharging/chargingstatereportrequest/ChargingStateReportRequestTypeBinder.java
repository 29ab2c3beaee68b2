/*
 * Binds a charging state report request element from an EXI event stream into a
 * ChargingStateReportRequestType, which has seven optional children. parse checks that the reader
 * is on the element's start and then loops over events. Each recognized child start element is
 * dispatched by its exact local name to a dedicated binder, including
 * ChargeModeSelectionTypeBinder and UpdateReasonTypeBinder from this package. All of these binders
 * share the one reader through a local context that is renamed for each child. The loop stops at
 * event type 2 or 9, the end event is required, and the model is stored on the caller's context
 * and returned. Decoder, I/O and number errors, including those raised in child binders, surface
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery.BatteryStateReportBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery.ChargingSettingsReportBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery.ChargingStateReportBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargeModeSelectionType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.UpdateReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargingStateReportRequestTypeBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            /** Create internal binding context */
            ExiBindingContext localContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/chargingStateReportRequest", context.name);
            /** Expect the current event to be START_ELEMENT */
            ExiUtils.require(reader, (byte) 1, null, context.name);

            // Starts empty, and each child found fills one field. An absent child leaves its field
            // unset, and a repeated child is bound again and passed to its setter a second time.
            ChargingStateReportRequestType model = new ChargingStateReportRequestType();

            /** Nothing to read if the element is already finished */
            boolean eof = reader.eventType == 2
                    || reader.eventType == 9;

            while (!eof) {
                /** Get the next event */
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        // Must be set before dispatch, because each child binder checks the start
                        // event against the context name.
                        localContext.name = reader.localName;

                        if ("batteryStateReport".equals(reader.localName)) {
                            IModelBinder binder = new BatteryStateReportBinder();
                            Object child = binder.parse(localContext);
                            model.setBatteryStateReport((BatteryStateReport) child);
                        } else if ("carCapturedUTCTimestamp".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(localContext);
                            // The timestamp text is converted by DatatypeHandler.parseDateTime;
                            // the cast requires SimpleTypeBinder to return a String.
                            model.setCarCapturedUTCTimestamp((DatatypeHandler.parseDateTime((String) child)));
                        } else if ("chargeModeSelection".equals(reader.localName)) {
                            IModelBinder binder = new ChargeModeSelectionTypeBinder();
                            Object child = binder.parse(localContext);
                            model.setChargeModeSelection((ChargeModeSelectionType) child);
                        } else if ("chargingSettingsReport".equals(reader.localName)) {
                            IModelBinder binder = new ChargingSettingsReportBinder();
                            Object child = binder.parse(localContext);
                            model.setChargingSettingsReport((ChargingSettingsReport) child);
                        } else if ("chargingStateReport".equals(reader.localName)) {
                            IModelBinder binder = new ChargingStateReportBinder();
                            Object child = binder.parse(localContext);
                            model.setChargingStateReport((ChargingStateReport) child);
                        } else if ("updateReason".equals(reader.localName)) {
                            IModelBinder binder = new UpdateReasonTypeBinder();
                            Object child = binder.parse(localContext);
                            // UpdateReasonTypeBinder returns null for an element without character
                            // content, so this setter can receive null.
                            model.setUpdateReason((UpdateReasonType) child);
                        } else if ("WirelessChargingStateReport".equals(reader.localName)) {
                            // This is the only name matched with a leading capital letter; equals
                            // is case-sensitive, so a lowercase first letter would not reach this
                            // branch.
                            IModelBinder binder = new WirelessChargingStateReportTypeBinder();
                            Object child = binder.parse(localContext);
                            model.setWirelessChargingStateReport((WirelessChargingStateReportType) child);
                        }
                        // Unmatched element names bind nothing; the reader stays on that start
                        // event until the next loop pass advances it.
                        break;

                    case 0:
                        // Event type 0 stops binding at once; other event types that are not
                        // listed are skipped.
                        throw new BinderException("Invalid Xml format!");

                    case 2:
                        eof = true;
                        break;

                    case 9:
                        eof = true;
                        break;

                }

                // Leaving now, before another next() call, keeps the reader on the end event for
                // the require check below.
                if (eof) break;
            }

            /** Expect the current event to be END_ELEMENT */
            ExiUtils.require(reader, (byte) 2, null, null);

            context.model = model;

            return model;

        } catch (NumberFormatException e) {
            // NumberFormatException, IOException and EFXException are each logged under this class
            // name and rethrown as BinderException with the original cause kept; other runtime
            // exceptions, such as a failed cast, pass through unwrapped.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

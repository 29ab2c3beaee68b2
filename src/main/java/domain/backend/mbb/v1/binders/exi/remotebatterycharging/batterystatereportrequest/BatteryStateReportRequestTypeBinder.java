/*
 * Builds a BatteryStateReportRequestType from the child elements of the current element. A
 * batteryStateReport child is bound by BatteryStateReportBinder. A carCapturedUTCTimestamp child
 * is read as text by SimpleTypeBinder and converted with DatatypeHandler.parseDateTime, and any
 * other child is passed to ExiUtils.skipElement. Unlike the job binders, the loop steps before
 * inspecting each event, because the reader begins on the parent start element that require
 * checks. The loop ends on the first end element or end document it reaches by its own step. It
 * then requires an end element and stores the model on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.batterystatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery.BatteryStateReportBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class BatteryStateReportRequestTypeBinder implements IModelBinder {


    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {

            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            // One nested context is shared by all children. Its name is overwritten at each child
            // start element before delegating, so each child binder is checked against its own
            // element name.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/batteryStateReportRequest", exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            BatteryStateReportRequestType batteryStateReportRequestType = new BatteryStateReportRequestType();
            //Check if exi stream is at an end element or an end document to avoid decoding errors
            boolean endFound = (reader.eventType == 2 || reader.eventType == 9);
            // endFound is normally false here, since the reader sits on the start element that was
            // just required.
            while (!endFound) {
                // Stepping first moves past the parent's start element. After a child binder
                // returns, the step moves on from wherever that binder left the reader.
                reader.next();
                switch (reader.eventType) {
                    case 0: // start document
                        throw new BinderException("Invalid Xml format!");

                    case 1: // start element
                        nextContext.name = reader.localName;
                        // xsd:element name="batteryStateReport" type="ns4:BatteryStateReport"
                        if ("batteryStateReport".equals(reader.localName)) {
                            IModelBinder binder = new BatteryStateReportBinder();
                            BatteryStateReport batteryStateReport = (BatteryStateReport) binder
                                .parse(nextContext);
                            batteryStateReportRequestType.setBatteryStateReport(batteryStateReport);
                        }
                        // xsd:element name="carCapturedUTCTimestamp" type="xsd:dateTime"
                        else if ("carCapturedUTCTimestamp".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            String capturedTimestamp = (String) binder.parse(nextContext);
                            batteryStateReportRequestType
                                .setCarCapturedUTCTimestamp(
                                    DatatypeHandler.parseDateTime(capturedTimestamp));
                        }
                        else {
                            // Skipping unknown children lets later known siblings still be read,
                            // instead of the loop stopping on an unknown child's end element.
                            ExiUtils.skipElement(reader);
                        }
                        break;
                    // An end element reached by this loop's own step ends it, and the reader is
                    // left on that event for the closing requirement. Events not listed, such as
                    // attributes (3) or characters (4), fall through the switch and are stepped
                    // past.
                    case 2: // end element
                        endFound = true;
                        break;

                    case 9: // end document
                        endFound = true;
                        break;
                }

                if (endFound) break;
            }
            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = batteryStateReportRequestType;

            return batteryStateReportRequestType;
        } catch (NumberFormatException e) {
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

/*
 * Binds a ChargingModeSelectionJobType whose chargingModeSelectionState child is delegated to
 * ChargingModeSelectionStateTypeBinder. Like AllowWirelessChargingJobTypeBinder, the loop inspects
 * the current event before stepping. The enclosing start element, seen first when called from
 * MbbInternalChargingModeSelectionJobBinder, therefore only sets nextContext.name, and the next
 * start element named chargingModeSelectionState triggers delegation. The loop stops on the first
 * end element or end document without advancing. It then requires an end element and stores the
 * model on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingmodeselectionjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargingModeSelectionJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/chargingModeSelectionJob", exiBindingContext.name);

            // xsd:element name="chargingModeSelectionState" type="ns4:ChargingModeSelectionStateType"
            ChargingModeSelectionJobType chargingModeSelectionJobType = new ChargingModeSelectionJobType();

            //Check if exi stream is at an end element or an end document to avoid decoding errors
            boolean endFound = (reader.eventType == 2 || reader.eventType == 9);
            // If the reader already sits on an end element (2) or end document (9), the loop is
            // skipped and only the closing requirement runs.
            while (!endFound) {

                switch (reader.eventType) {
                    case 0: // start document
                        throw new BinderException("Invalid Xml format!");

                    case 1: // start element
                        // The name is recorded at every start element, including the enclosing
                        // one, before any delegation.
                        nextContext.name = reader.localName;
                        if ("chargingModeSelectionState".equals(reader.localName)) {
                            IModelBinder binder = new ChargingModeSelectionStateTypeBinder();
                            // Because the switch runs before next(), the child binder receives the
                            // reader positioned on the child's own start element, which its
                            // require call checks.
                            ChargingModeSelectionStateType chargingModeSelectionState = (ChargingModeSelectionStateType) binder.parse(nextContext);
                            chargingModeSelectionJobType.setChargingModeSelectionState(chargingModeSelectionState);
                        }
                        break;

                    case 2: // end element
                        endFound = true;
                        break;

                    case 9: // end document
                        endFound = true;
                        break;
                }
                // Breaking before next() keeps the reader on the end event for the requirement
                // below.
                if (endFound) break;
                reader.next();
            }
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = chargingModeSelectionJobType;

            return chargingModeSelectionJobType;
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

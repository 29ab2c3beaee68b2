/*
 * Turns the content of a start-battery-charging element, read as EFX events, into a
 * StartBatteryCharging model. parse steps through events until event 2 or 9, dispatching the
 * chargeMaxCurrent and wirelessChargingSystemState child starts to their own binders via a shared
 * context. It then requires a closing event and records the model on the caller's context. Parse,
 * I/O and decoder errors are logged and surfaced as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.startbatterychargingjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.StartBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * A binder for the <i>StartBatteryCharging</i> element.<br>
 * <br>
 * A {@link StartBatteryCharging} bean is returned in the end.
 */
public class StartBatteryChargingBinder implements IModelBinder {
    /**
     * The model is both returned and written to the passed context; the context has to be an
     * ExiBindingContext.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;

            // getting a reference to the EFX reader instance
            Reader reader = context.reader;

            IModelBinder binder;
            // a local binding context with the XML namespace of the
            // child element to be parsed
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/startBatteryChargingJob", context.name);

            StartBatteryCharging model = new StartBatteryCharging();

            // Checked before looping so that an element already at its end, with no content,
            // yields an empty model without advancing the reader.
            boolean done = (reader.eventType == 2 || reader.eventType == 9);
            while (!done) {
                switch (reader.eventType) {
                case 0:
                    // This BinderException is thrown directly rather than through the catch blocks
                    // below, so nothing is logged for it.
                    throw new BinderException("Invalid Xml format!");

                case 9:
                    done = true;
                    break;

                case 2:
                    done = true;
                    break;

                case 1: // start of a child element
                    // The shared nextContext takes the child's local name each time, so the child
                    // binder receives the name of the element being read.
                    nextContext.name = reader.localName;

                    if ("chargeMaxCurrent".equals(reader.localName)) {
                        binder = new SimpleTypeBinder();
                        Object childModel = binder.parse(nextContext);

                        // For example, text "32" sets 32; empty or non-numeric text raises
                        // NumberFormatException, logged and wrapped by the first catch.
                        model.setChargeMaxCurrent(Long.parseLong(((String) childModel)));
                        // wirelessChargingSystemState
                    } else if ("wirelessChargingSystemState".equals(reader.localName)) {
                        binder = new SystemStateTypeBinder();
                        Object childModel = binder.parse(nextContext);

                        model.setWirelessChargingSystemState((SystemStateType) childModel);
                    }
                    // Unrecognised child names leave the model untouched; the loop continues from
                    // the next event.
                    break;

                default:
                    break;
                }
                if (done)
                    break;

                // Advances one event per pass, stepping past whatever event a child binder
                // finished on.
                reader.next();
            }

            // the closing event is required
            ExiUtils.require(reader, 2, null, null);

            // bind the resulting model object to the provided binding context and
            // return it
            context.model = model;

            return model;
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

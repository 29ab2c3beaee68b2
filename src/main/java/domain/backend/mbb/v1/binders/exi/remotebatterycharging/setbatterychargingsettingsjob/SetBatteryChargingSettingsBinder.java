/*
 * Binds the content of a battery-charging-settings element from an EFX event stream into a
 * SetBatteryChargingSettings model. parse walks reader events from wherever the caller left the
 * reader. It hands each recognised child start to a child binder through one shared context, then
 * requires a closing event and stores the model on the caller's context. Number, I/O and decoder
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.setbatterychargingsettingsjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * A binder for the <i>SetBatteryChargingSettings</i> element.<br>
 * <br>
 * A {@link SetBatteryChargingSettings} bean is returned in the end.
 */
public class SetBatteryChargingSettingsBinder implements IModelBinder {
    /**
     * Returns the model it also stores in the passed context; the argument must be an
     * ExiBindingContext for the cast below to succeed.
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
                    "http://www.vw.com/mbb/setBatteryChargingSettingsJob", context.name);

            SetBatteryChargingSettings model = new SetBatteryChargingSettings();

            // When the reader already sits on event 2 or 9, the loop never runs and control goes
            // straight to the closing-event check.
            boolean done = (reader.eventType == 2 || reader.eventType == 9);

            while (!done) {
                switch (reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");

                case 9:
                    done = true;
                    break;

                case 2:

                    done = true;
                    break;

                case 1: // start of a child element
                    // The single nextContext is reused for every child, so its name is reset here
                    // to tell the child binder which element it is on.
                    nextContext.name = reader.localName;

                    if ("chargeMaxCurrent".equals(reader.localName)) {
                        binder = new SimpleTypeBinder();
                        Object childModel = binder.parse(nextContext);

                        // The child text is read as a long: "16" gives 16, while "16A" throws
                        // NumberFormatException, which is caught below and rethrown as
                        // BinderException.
                        model.setChargeMaxCurrent(Long.parseLong(((String) childModel)));
                        // wirelessChargingSystemState
                    } else if ("wirelessChargingSystemState".equals(reader.localName)) {
                        binder = new SystemStateTypeBinder();
                        Object childModel = binder.parse(nextContext);

                        model.setWirelessChargingSystemState((SystemStateType) childModel);
                    }
                    // A start event with any other local name binds nothing and only that start
                    // event is stepped over.
                    break;

                default:
                    break;
                }
                // Leaving before reader.next() keeps the reader on the ending event so the require
                // call below can check it.
                if (done)
                    break;

                // Moves past the current event, including whatever event a child binder left
                // current.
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

package domain.backend.mbb.v1.binders.exi.remotebatterycharging.startbatterychargingjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.MbbInternalStartBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.StartBatteryCharging;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * A binder for the <i>MbbInternalStartBatteryCharging</i> element.<br>
 * <br>
 * A {@link MbbInternalStartBatteryCharging} bean is returned in the end.
 */
public class MbbInternalStartBatteryChargingBinder implements IModelBinder {
    /**
     * Parses the wrapper element whose name is in context.name and returns the model, also stored
     * in context.model. EFXException is not caught here, so it passes through from the child.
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

            // start tag for 'MbbInternalStartBatteryCharging' is expected
            ExiUtils.require(reader, 1, null, context.name);

            // Returned even when no child is bound, so callers may receive an empty wrapper
            // instead of null.
            MbbInternalStartBatteryCharging model = new MbbInternalStartBatteryCharging();

            // child elements
            if ("startBatteryCharging".equals(context.name)) {
                // The child is bound only when context.name equals "startBatteryCharging"; any
                // other name leaves the wrapper empty but still requires a closing event.
                binder = new StartBatteryChargingBinder();
                // The reader is shared, so the child must leave it positioned on the closing event
                // required below.
                Object childModel = binder.parse(nextContext);

                model.setStartBatteryCharging((StartBatteryCharging) childModel);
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
        }
    }
}

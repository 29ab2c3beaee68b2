package domain.backend.mbb.v1.binders.exi.remotebatterycharging.stopbatterychargingjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.MbbInternaStopBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.StopBatteryCharging;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * A binder for the <i>MbbInternaStopBatteryCharging</i> element.<br>
 * <br>
 * A {@link MbbInternaStopBatteryCharging} bean is returned in the end.
 */
public class MbbInternaStopBatteryChargingBinder implements IModelBinder {
    /**
     * Parses the wrapper whose name is in context.name and returns the model, also placed in
     * context.model.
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
                    "http://www.vw.com/mbb/stopBatteryChargingJob", context.name);

            // start tag for 'MbbInternaStopBatteryCharging' is expected
            ExiUtils.require(reader, 1, null, context.name);

            // Always returned, so an unmatched name yields an empty wrapper, not null.
            MbbInternaStopBatteryCharging model = new MbbInternaStopBatteryCharging();

            // child elements
            if ("stopBatteryCharging".equals(context.name)) {
                // Bound only when context.name is "stopBatteryCharging"; otherwise the wrapper
                // stays empty.
                binder = new StopBatteryChargingBinder();
                // Shares the reader; the child must stop on the closing event required next.
                Object childModel = binder.parse(nextContext);

                model.setStopBatteryCharging((StopBatteryCharging) childModel);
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

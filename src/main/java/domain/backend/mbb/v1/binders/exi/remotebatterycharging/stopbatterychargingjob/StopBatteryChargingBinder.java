package domain.backend.mbb.v1.binders.exi.remotebatterycharging.stopbatterychargingjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.StopBatteryCharging;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * A binder for the <i>StopBatteryCharging</i> element.<br>
 * <br>
 * A {@link StopBatteryCharging} bean is returned in the end; the element has no
 * child values that are bound.
 */
public class StopBatteryChargingBinder implements IModelBinder {
    /**
     * Consumes events up to event 2 or 9 without binding anything, so it always returns an empty
     * model unless event 0 occurs first.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;

            // getting a reference to the EFX reader instance
            Reader reader = context.reader;

            // a local binding context with the XML namespace of the
            // child element to be parsed
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/stopBatteryChargingJob", context.name);

            StopBatteryCharging model = new StopBatteryCharging();

            // Already on event 2 or 9 means nothing is consumed before the closing check.
            boolean done = (reader.eventType == 2 || reader.eventType == 9);
            while (!done) {
                switch (reader.eventType) {
                case 0:
                    // Event 0 aborts binding with a BinderException.
                    throw new BinderException("Invalid Xml format!");

                case 9:
                    done = true;
                    break;

                case 2:
                    done = true;
                    break;

                case 1: // start of a child element
                    // Only the name is recorded; child content is skipped event by event through
                    // reader.next().
                    nextContext.name = reader.localName;
                    break;

                default:
                    break;
                }
                // Breaks without advancing so the terminating event stays current for the require
                // check.
                if (done)
                    break;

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

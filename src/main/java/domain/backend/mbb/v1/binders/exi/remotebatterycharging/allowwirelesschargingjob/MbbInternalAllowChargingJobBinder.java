/*
 * Wraps an AllowWirelessChargingJobType in an MbbInternalAllowChargingJob. After the start-element
 * requirement, it hands the reader to AllowWirelessChargingJobTypeBinder only when the context's
 * element name is allowChargingJob. For any other name it returns the wrapper without an inner
 * job. It then requires an end element and stores the wrapper on the caller's context. A
 * BinderException raised by the nested binder passes through here without extra logging.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.allowwirelesschargingjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.MbbInternalAllowChargingJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalAllowChargingJobBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // The nested context keeps the outer element name, so the nested binder sees the same
            // name the outer require call used.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/allowWirelessChargingJob", exiBindingContext.name);
            // 1 = start element, 2 = end element
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            MbbInternalAllowChargingJob mbbInternalAllowChargingJob = new MbbInternalAllowChargingJob();

            // xsd:element name="allowChargingJob" type="ns4:AllowWirelessChargingJobType"
            if ("allowChargingJob".equals(exiBindingContext.name)) {
                IModelBinder binder = new AllowWirelessChargingJobTypeBinder();
                // The nested binder starts on the same start element this method just checked,
                // because its loop reads the current event before stepping.
                AllowWirelessChargingJobType allowChargingJob = (AllowWirelessChargingJobType) binder.parse(nextContext);
                mbbInternalAllowChargingJob.setAllowChargingJob(allowChargingJob);

            }
            // The nested binder breaks out without stepping past the end event it found. This
            // check therefore applies where that binder left the reader after its own end-element
            // check.
            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = mbbInternalAllowChargingJob;

            return mbbInternalAllowChargingJob;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }

    }
}

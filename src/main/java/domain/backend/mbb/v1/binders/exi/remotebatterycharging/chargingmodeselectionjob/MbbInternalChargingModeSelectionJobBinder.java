/*
 * Wraps a ChargingModeSelectionJobType in an MbbInternalChargingModeSelectionJob. After the
 * start-element requirement, it delegates to ChargingModeSelectionJobTypeBinder only when the
 * context's element name is chargingModeSelectionJob. The nested binder walks that element and its
 * chargingModeSelectionState child. Afterwards this method requires an end element and stores the
 * wrapper on the caller's context. For any other name the wrapper is returned with no inner job.
 * BinderException from the nested binders propagates without extra logging.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingmodeselectionjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.MbbInternalChargingModeSelectionJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalChargingModeSelectionJobBinder implements IModelBinder {


    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // The nested context keeps the outer element name, so the nested binder starts with
            // the same name this method checked.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/chargingModeSelectionJob", exiBindingContext.name);
            // 1 = start element, 2 = end element
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            MbbInternalChargingModeSelectionJob mbbInternalChargingModeSelectionJob = new MbbInternalChargingModeSelectionJob();

            // xsd:element name="chargingModeSelectionJob" type="ns4:ChargingModeSelectionJobType"
            if ("chargingModeSelectionJob".equals(exiBindingContext.name)) {
                IModelBinder binder = new ChargingModeSelectionJobTypeBinder();
                // Trace for a chargingModeSelectionJob element: the nested loop sees this start
                // element and records its name, steps to the chargingModeSelectionState start, and
                // delegates. It then stops on the next end element without stepping past it.
                ChargingModeSelectionJobType chargingModeSelectionJob = (ChargingModeSelectionJobType) binder.parse(nextContext);
                mbbInternalChargingModeSelectionJob.setChargingModeSelectionJob(chargingModeSelectionJob);
            }

            // This requirement is checked where the nested binder left the reader after its own
            // end-element check.
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = mbbInternalChargingModeSelectionJob;

            return mbbInternalChargingModeSelectionJob;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

/*
 * Binds the wrapper around a getAllChargingReport element into an MbbInternalGetAllChargingReport.
 * parse calls ExiUtils.require for event type 1 with the caller's name, and hands a child context
 * to GetAllChargingReportBinder when that name matches. It then requires event type 2 and stores
 * the wrapper on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.getallchargingreportjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.GetAllChargingReport;
import domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob.MbbInternalGetAllChargingReport;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalGetAllChargingReportBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The inner binder writes its own model into this child context, not into context.
            ExiBindingContext c = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/getAllChargingReportJob", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            MbbInternalGetAllChargingReport m = new MbbInternalGetAllChargingReport();
            
            // The test uses the name the caller set, not the reader's current localName; for any
            // other name the wrapper comes back with its report unset.
            if ("getAllChargingReport".equals(context.name))
            {
                IModelBinder binder = new GetAllChargingReportBinder();
                // The inner binder always returns a GetAllChargingReport, so the cast below holds.
                Object mm = binder.parse(c);
                m.setGetAllChargingReport((GetAllChargingReport)mm);
            }
            
            ExiUtils.require(reader, 2, null, null);
            
            context.model = m;

            return m;
        }
        catch (NumberFormatException e)
        {
            // Only NumberFormatException and IOException are caught here; each is logged and
            // rethrown as a BinderException with the original message and cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

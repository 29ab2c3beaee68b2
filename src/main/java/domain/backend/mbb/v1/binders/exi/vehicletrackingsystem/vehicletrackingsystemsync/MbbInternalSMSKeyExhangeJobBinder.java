/*
 * Binds a wrapper model around one SMS key exchange job. After the opening event is checked
 * against the caller's expected name, SMSKeyExhangeJobBinder consumes the job's events from the
 * same Reader through a child context. The closing event is then checked, and the model is
 * returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJobBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExhangeJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalSMSKeyExhangeJobBinder implements IModelBinder {
    public MbbInternalSMSKeyExhangeJobBinder() {
        super();
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        String namespace = "http://www.vw.com/mbb/SMSKeyExchangeJob";
        try {
            ExiBindingContext context = ((ExiBindingContext) bindingContext);
            Reader reader = context.reader;
            // The child context copies context.name, which SMSKeyExhangeJobBinder later overwrites
            // with each local name it meets while walking events.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
            ExiUtils.require(reader, 1, null, context.name);
            MbbInternalSMSKeyExhangeJob model = new MbbInternalSMSKeyExhangeJob();
            // A context with any name other than smsKeyExchangeJob skips the child parse and
            // returns a wrapper with no job set.
            if("smsKeyExchangeJob".equals(context.name)) {
                Object child = new SMSKeyExhangeJobBinder().parse(nextContext);
                model.setSmsKeyExchangeJob(((SMSKeyExhangeJob) child));
            }

            // SMSKeyExhangeJobBinder runs its own closing check before returning, so this second
            // check runs on whatever event the shared reader reaches after it.
            ExiUtils.require(reader, 2, null, null);
            // The model is assigned only after both checks pass, so a failed parse leaves
            // context.model untouched.
            context.model = model;
            return model;
        }
        catch(NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch(IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

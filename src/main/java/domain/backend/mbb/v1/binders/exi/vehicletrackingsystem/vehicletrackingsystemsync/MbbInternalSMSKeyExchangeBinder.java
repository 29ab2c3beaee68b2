/*
 * Binds a wrapper model around one SMS key exchange element. It checks the opening event against
 * the caller's expected name, then hands the element's content to SmsKeyExchangeTypeBinder through
 * a child context on the same Reader, then checks the closing event. The model is returned and
 * also placed on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExchange;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalSMSKeyExchangeBinder implements IModelBinder {
    public MbbInternalSMSKeyExchangeBinder() {
        super();
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        String namespace = "http://www.vw.com/mbb/SMSKeyExchange";
        try {
            ExiBindingContext context = ((ExiBindingContext) bindingContext);
            Reader reader = context.reader;
            // The child context is built before the opening check, so it takes context.name as
            // passed in. The child binder receives that name together with the key exchange
            // namespace.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
            ExiUtils.require(reader, 1, null, context.name);
            MbbInternalSMSKeyExchange model = new MbbInternalSMSKeyExchange();
            // Only a context named smsKeyExchange gets a child. Any other name yields a model with
            // no key exchange set, and the closing check still runs.
            if("smsKeyExchange".equals(context.name)) {
                Object child = new SmsKeyExchangeTypeBinder().parse(nextContext);
                model.setSmsKeyExchange(((SmsKeyExchangeType) child));
            }

            // This check applies at whatever position the child binder left the shared reader,
            // because both read from one Reader.
            ExiUtils.require(reader, 2, null, null);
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

/*
 * Binds an SMS key exchange job from an EXI event stream. It walks the events of the shared
 * Reader, hands each smsKeyExchange element to SmsKeyExchangeTypeBinder, and puts the result on
 * the caller's ExiBindingContext as well as returning it. The child binder reads from the same
 * Reader, so the loop picks up at whatever event the child stopped on.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.smskeyexchangejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SMSKeyExhangeJobBinder implements IModelBinder {
    /**
     * Returns the bound SMSKeyExhangeJob. Number, I/O and decoder failures are logged under this
     * class's name and rethrown as BinderException, with the original exception as the cause.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        String namespace = "http://www.vw.com/mbb/SMSKeyExchangeJob";
        try {
            ExiBindingContext context = ((ExiBindingContext) bindingContext);
            Reader reader = context.reader;
            // The child context shares this reader and carries the job namespace. Its name starts
            // as context.name and is overwritten with the current local name before each child
            // parse.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
            SMSKeyExhangeJob model = new SMSKeyExhangeJob();
            // If the reader already sits on event type 2 or 9, the loop never runs, so the
            // returned model has no key exchange set.
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            // Walk the events until an end element or end of document is reached.
            while(!done) {
                switch(reader.eventType) {
                    case 0: {
                        // This BinderException is thrown inside the try but matches none of the
                        // catch clauses below, so it leaves the method without being logged.
                        throw new BinderException("Invalid Xml format!");
                    }
                    case 1: {
                        nextContext.name = reader.localName;
                        if("smsKeyExchange".equals(reader.localName)) {
                            // A repeated smsKeyExchange element calls the setter again. Any other
                            // local name is stepped over without binding.
                            model.setSmsKeyExchange(((SmsKeyExchangeType) new SmsKeyExchangeTypeBinder().parse(nextContext)));
                        }
                        break;
                    }
                    case 2:
                    case 9: {
                        done = true;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                if(done) {
                    break;
                }
                reader.next();
            }

            // This check applies to wherever the walk stopped. context.model is assigned only
            // after it, so a failure here leaves context.model as it was.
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
        catch(EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

/*
 * Walks the reader through the body of the reset-to-default element until event type 2 or 9, then
 * returns a new model and records it on the context. Event type 0 aborts with BinderException,
 * type 1 only copies the local name into a child context, and every other type is skipped by
 * advancing the reader. No field of the model is set. The walk's only effect is to move the shared
 * reader to the event that the trailing ExiUtils.require call checks.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class manages the parsing and binding of the response
 */
public class ResetRemotePreTripClimaToDefaultBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        Object result = null;
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;
            String namespace =  "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob";
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, ctx.name);

            ResetRemotePreTripClimaToDefault resetRemotePreTripClimaToDefaultModel = new ResetRemotePreTripClimaToDefault();
            // When the reader already sits on type 2 or 9, the loop body never runs and the
            // require call is reached at once.
            boolean eofReached = reader.eventType == 2 || reader.eventType == 9;
            while (!eofReached) {
                switch (reader.eventType) {
                    case 0: {
                        throw new BinderException("Invalid Xml format!");
                    }
                    case 1: {
                        // A type 1 event only stores its name here and invokes no child binder, so
                        // the event is passed over like the others.
                        nextContext.name = reader.localName;
                        break;
                    }
                    case 2:{
                        eofReached = true;
                        break;
                    }
                    case 9:{
                        eofReached = true;
                        break;
                    }
                }
                // Leaving before reader.next() keeps the reader on the event that ended the loop,
                // and the require call below checks that event.
                if (eofReached) {
                    break;
                }
                // Each type 1 event, and any type the switch does not name, is skipped by
                // advancing exactly one event.
                reader.next();
            }
            ExiUtils.require(reader, 2, null, null);
            ctx.model = resetRemotePreTripClimaToDefaultModel;
            result = resetRemotePreTripClimaToDefaultModel;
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
        return result;
    }
}

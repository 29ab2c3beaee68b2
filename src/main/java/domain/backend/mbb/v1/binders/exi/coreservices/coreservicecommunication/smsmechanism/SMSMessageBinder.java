/*
 * Binds an SMS message element whose only data are attributes. After the start element check,
 * parse advances once, consumes the attribute events that follow one another, and then requires
 * the end element. Only timestamp is read, parsed as a long. Number, I/O and decoder errors are
 * logged and rethrown as BinderException, and the model is stored on the caller's context as well
 * as returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.smsmechanism;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.smsmechanism.SMSMessage;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SMSMessageBinder implements IModelBinder {
    public SMSMessageBinder() {
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            ExiBindingContext bindingCtx = (ExiBindingContext) ctx;
            Reader reader = bindingCtx.reader;
            // The context created here is discarded, so no child element is bound.
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/SMSMessage", bindingCtx.name);
            ExiUtils.require(reader, 1, null, bindingCtx.name);
            // Moving off the start element lets the loop see the first attribute, or the end event
            // when there are no attributes.
            reader.next();
            SMSMessage model = new SMSMessage();
            // The attributes come before the end element that must follow.
            while (reader.eventType == 3) {
                handleAttribute(reader, model);
                // Each attribute is its own event, so the reader advances after each one; the
                // first event that is not an attribute ends the loop.
                reader.next();
            }
            // The reader is left on the end event, as the other binders here also leave it.
            ExiUtils.require(reader, 2, null, null);
            bindingCtx.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Attributes other than timestamp are ignored. "123" sets 123, while an empty or non-numeric
     * value throws NumberFormatException, which parse logs and wraps in BinderException.
     */
    private void handleAttribute(Reader reader, SMSMessage model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("timestamp".equals(attributeName)) {
            model.setTimestamp(Long.parseLong(reader.value));
        }
    }
}

/*
 * Builds a PncUpdateStatusResType by scanning the children of one response element and binding its
 * single recognised child, sessionCounterPncEcu, through SimpleTypeBinder. It uses the same loop,
 * shared child context and closing end-event check as the request-side certificate binder, but in
 * the response namespace. The counter text is parsed as a decimal long, so a non-numeric value
 * surfaces as a BinderException through the NumberFormatException handler.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncupdatestatusres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncUpdateStatusResTypeBinder implements IModelBinder {

    public PncUpdateStatusResTypeBinder() {
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // One context is reused for all children, and only its name changes per child.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vehicle.example/mbb/pncUpdateStatusRes", context.name);
            // Passes start event code 1 and this element's name to ExiUtils.require before the
            // children are scanned.
            ExiUtils.require(reader, 1, null, context.name);
            PncUpdateStatusResType model = new PncUpdateStatusResType();
            // true once the element has ended (2) or the document has ended (9)
            boolean done = (!(reader.eventType != 2 && reader.eventType != 9));
            while (!done) {
                // Each pass reads one event, and SimpleTypeBinder advances the same reader while
                // it reads the counter.
                reader.next();
                // Codes without a case, such as character data, are ignored and the loop
                // continues.
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1: {
                        // The shared context takes the child's local name before any binder sees
                        // it.
                        nextContext.name = reader.localName;
                        if ("sessionCounterPncEcu".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(nextContext);
                            // Long.parseLong takes an optional sign and decimal digits, for
                            // example "42" gives 42L, while "4.2" or an empty string throws
                            // NumberFormatException.
                            model.setSessionCounterPncEcu(Long.parseLong((String) value));
                            break;
                        }
                        // Other child names are skipped without being bound.
                        break;
                    }
                    // An end event ends the scan, and a document end does the same.
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                }
                if (done)
                    break;
            }
            // Passes end event code 2 after the loop before the model is published on the caller's
            // context.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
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

}

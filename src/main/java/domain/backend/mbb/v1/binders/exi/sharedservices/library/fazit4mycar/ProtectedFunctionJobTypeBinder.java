/*
 * Reads one element's children from the EXI stream into a ProtectedFunctionJobType. The code
 * checks the opening event, then advances the shared reader one event per pass. It hands an
 * authenticationRequest child to SimpleTypeBinder and ends on the first end element or end of
 * document. After the closing event is confirmed, the model is attached to the context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.fazit4mycar;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ProtectedFunctionJobTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The nested context shares the reader, so a child binder advances the same stream
            // this loop reads.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fazit4mycar", context.name);

            ExiUtils.require(reader, 1, null, context.name);
            ProtectedFunctionJobType model = new ProtectedFunctionJobType();
        
            // The loop is skipped only when the current event is already 2 or 9.
            boolean done = reader.eventType == 2 /* end element */ || reader.eventType == 9 /* end document */;

            while (!done) {
                // Stepping before the switch skips the opening event checked above and, later, the
                // event a child binder left the reader on.
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        nextContext.name = reader.localName;

                        if ("authenticationRequest".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // A non-String child result fails the cast with ClassCastException,
                            // which escapes the catch blocks. Unmatched element names set nothing.
                            model.setAuthenticationRequest((String) child);
                        }
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                   }

                if (done) {
                    break;
                }
            }

            // let's check if our xml ended as we would expect it to
            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Each handler logs under the class name and rethrows as BinderException with the
            // original message and cause.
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

/*
 * Reads one EXI element from the bleident namespace into a BleidentUpdateUuidType that holds
 * major, minor and uuid numbers. parse checks that the reader is on the expected start element. It
 * then pulls events until an end event (type 2) or event type 9 appears. Each recognised child
 * start element goes to a SimpleTypeBinder through a child context that shares the reader, and the
 * child's text is parsed as a long. The finished model is returned and also stored on the caller's
 * context, and number, I/O and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.bleidentification.bleidentuuid;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.BleidentUpdateUuidType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class BleidentUpdateUuidTypeBinder implements IModelBinder {

    @Override
    public Object parse (BindingContext context) throws BinderException {

        try {

            // The cast requires the caller to pass an ExiBindingContext; any other BindingContext
            // raises a ClassCastException, which is not caught here.
            ExiBindingContext ectx = (ExiBindingContext) context;
            final Reader r = ectx.reader;

            // create child context with current reader
            ExiBindingContext ctx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/bleident", ectx.name);

            // check for start non-root element
            ExiUtils.require (r, 1, null, ectx.name);

            BleidentUpdateUuidType model = new BleidentUpdateUuidType();
            // If the reader already sits on an end event or on event type 9, the loop body never
            // runs and only the closing end-element check follows.
            boolean exit = r.eventType == 2 || r.eventType == 9;

            while (!exit) {

                r.next();

                switch (r.eventType) {

                    // Event type 0 stops binding at once.
                    case 0:

                        throw new BinderException("Invalid Xml format!");

                    case 1:

                        // The shared child context is renamed to the current element, so the
                        // SimpleTypeBinder receives the name of the element it is about to read.
                        ctx.name = r.localName;

                        if ("major".equals(r.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();

                            Object o0 = binder.parse (ctx);

                            // Text such as "42" becomes 42L; text such as "4x2", or a null result,
                            // makes Long.parseLong throw NumberFormatException, which the handler
                            // below converts.
                            model.setMajor(Long.parseLong((String) o0));

                        } else if ("minor".equals(r.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();

                            Object o1 = binder.parse (ctx);

                            model.setMinor(Long.parseLong((String) o1));

                        } else if ("uuid".equals(r.localName)) {

                            IModelBinder binder = new SimpleTypeBinder();

                            Object o2 = binder.parse (ctx);

                            model.setUuid(Long.parseLong((String) o2));
                        }

                        // Start elements with any other name are passed over without binding.
                        break;

                    case 9:

                        exit = true;
                        break;

                    case 2:

                        exit = true;
                        break;

                    default:

                        break;
                }

                if (exit) {

                    break;
                }
            }

            // check for end element
            ExiUtils.require (r, 2, null, null);

            // Storing the model on the incoming context lets the caller take the result from the
            // context as well as from the return value.
            ectx.model = model;

            return model;

        } catch (NumberFormatException e) {

            // The original exception is kept as the cause, so its message and stack trace survive
            // the conversion.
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

/*
 * Binds a function test confirmation element into a VtsFunctionTestConfirmationType by walking its
 * child elements. parse requires event type 1 under the context's name, then reads events until
 * type 2 or 9. For each type 1 event it picks a SimpleTypeBinder by local name: DealerCode is
 * parsed as a long, while xDealerCode and DealerName are kept as strings. After the loop it
 * requires event type 2, stores the model in the caller's context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsfunctiontestconfirmation;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VtsFunctionTestConfirmationTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // The nested context shares this reader, so each child binder consumes its element's
            // events and the loop resumes after them.
            ExiBindingContext nestedContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsFunctionTestConfirmation", exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            final VtsFunctionTestConfirmationType model = new VtsFunctionTestConfirmationType();

            IModelBinder binder;
            Object child;
            // If the reader already sits on event 2 or 9, no child is read and every model field
            // keeps its initial value.
            boolean end = reader.eventType == 2 || reader.eventType == 9;
            while (!end) {
                reader.next();

                // loop until end of element
                switch (reader.eventType) {
                    case 2:
                        end = true;
                        break;

                    case 1:
                        // The name is set before any child call so that SimpleTypeBinder sees the
                        // element just reached. Local names other than the three tested here only
                        // update the name and bind nothing.
                        nestedContext.name = reader.localName;
                        if ("DealerCode".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            child = binder.parse(nestedContext);
                            // Long.parseLong turns text such as "12345" into 12345L. Text such as
                            // "12A", a null child, or a value beyond Long.MAX_VALUE throws
                            // NumberFormatException, which the first catch logs and wraps in
                            // BinderException.
                            model.setDealerCode(Long.parseLong((String) child));
                        } else if ("xDealerCode".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            child = binder.parse(nestedContext);
                            // The text is stored as it is, with no numeric conversion, so any
                            // characters are accepted here, unlike DealerCode.
                            model.setXDealerCode((String) child);
                        } else if ("DealerName".equals(reader.localName)) {
                            binder = new SimpleTypeBinder();
                            child = binder.parse(nestedContext);
                            model.setDealerName((String) child);
                        }
                        break;

                    case 9:
                        end = true;
                        break;

                    // Type 0 ends binding at once with a BinderException, which is not logged
                    // here.
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    default:
                        break;
                }

                if (end) break;
            }

            // The reader is still on the event that ended the loop, so this check sees either that
            // type 2 or the type 9 event.
            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = model;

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

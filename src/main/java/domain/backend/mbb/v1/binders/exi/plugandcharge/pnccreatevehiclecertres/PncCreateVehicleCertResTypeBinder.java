/*
 * Decodes one element from the EXI reader into a PncCreateVehicleCertResType by pulling events
 * until the matching end tag or the end of the document. The caller's context, this binder and the
 * child context handed to SimpleTypeBinder all share one reader, so every nested call moves the
 * same stream position forward. The finished model is returned and also left on the caller's
 * context. Number, I/O and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pnccreatevehiclecertres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres.PncCreateVehicleCertResType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds one pncCreateVehicleCertRes element into a PncCreateVehicleCertResType. Only
 * sessionCounterPncEcu is mapped; other child elements are skipped.
 */
public class PncCreateVehicleCertResTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext currentContext = (ExiBindingContext) bindingContext;
            Reader reader = currentContext.reader;

            // Child context for nested binders, built on the same reader with this element's
            // namespace and name. Its name is replaced with each child's local name before a
            // nested binder is called.
            ExiBindingContext parentContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/pncCreateVehicleCertRes", currentContext.name);

            // Decode startTag
            ExiUtils.require(reader, 1, null, currentContext.name);

            PncCreateVehicleCertResType pncCreateVehicleCertResT = new PncCreateVehicleCertResType();
            // Read child elements until the end tag or the end of the document
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            while (!done) {
                // Moves the shared reader one event forward; eventType and localName then describe
                // the new event.
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        // Event type 0 aborts binding at once, and anything already set on the
                        // model is discarded.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Set before delegation so that the nested binder's start tag check sees
                        // this child's name.
                        parentContext.name = reader.localName;
                        if ("sessionCounterPncEcu".equals(reader.localName)) {
                        IModelBinder simpleTypeBinder = new SimpleTypeBinder();
                        // The result is cast to String below, so this code expects the simple
                        // value as text.
                        Object simpleTypeObject = simpleTypeBinder.parse(parentContext);
                        
                        
                            // Parses a signed decimal long, so "17" gives 17. Non-numeric text, a
                            // null result or a value above 9223372036854775807 throws
                            // NumberFormatException, which is rethrown below as BinderException. A
                            // repeated sessionCounterPncEcu overwrites the earlier value.
                            pncCreateVehicleCertResT.setSessionCounterPncEcu(Long.parseLong((String) simpleTypeObject));

                        } else {
                            // Hands the unneeded child to ExiUtils.skipElement instead of binding
                            // it.
                            ExiUtils.skipElement(reader);
                        }

                        break;
                    // An end tag or the end of the document stops the loop, and the end tag is
                    // then required after it.
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                // Leaves the loop right after done is set, without another next() call.
                if (done) {
                    break;
                }
            }
            // After the loop stops, an end tag event is required for this element.
            ExiUtils.require(reader, 2, null, null);

            // Kept on the caller's context as well, so callers can read the model there as well as
            // from the return value.
            currentContext.model = pncCreateVehicleCertResT;
            return pncCreateVehicleCertResT;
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

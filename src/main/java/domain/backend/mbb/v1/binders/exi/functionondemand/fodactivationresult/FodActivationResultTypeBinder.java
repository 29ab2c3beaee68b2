/*
 * Reads the content of a fodActivationResult type element from an EXI stream into a
 * FodActivationResultType that holds two decoded byte arrays. After the start-element check, parse
 * loops over reader events. Each start element named payload or signature is read as text by
 * SimpleTypeBinder and Base64-decoded into the matching field. The loop stops at event 2 or 9, and
 * a final end-element check follows before the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodactivationresult;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.functionondemand.fodactivationresult.FodActivationResultType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FodActivationResultTypeBinder implements IModelBinder {

    /**
     * parse elements not attributes of FodActivationResultType
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // One child context is reused for both fields. Its name is overwritten with each
            // child's local name before the child binder runs, and because it shares the reader,
            // child parsing advances the stream this loop reads.
            ExiBindingContext childExiBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fodActivationResult", exiBindingContext.name);
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            FodActivationResultType fodActivationResultType = new FodActivationResultType();
            //subelements

            //first event has been already read
            boolean endReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endReached) {
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        childExiBindingContext.name = reader.localName;
                        // Start elements with any other local name get no child binder; the loop
                        // simply moves on to the next event. A repeated payload or signature
                        // element replaces the value decoded earlier.
                        if ("payload".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            fodActivationResultType.setPayload(Base64.decode((String) child));
                        } else if ("signature".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            fodActivationResultType.setSignature(Base64.decode((String) child));
                        }
                        break;
                    case 2:
                        endReached = true;
                        break;
                    case 9:
                        endReached = true;
                        break;
                    // Event 0 aborts with a BinderException. Event types not listed here fall
                    // through the switch and are ignored.
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                }
            }
            // end evaluating subelements

            // end element of fodActivationResultType
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = fodActivationResultType;
            return fodActivationResultType;
        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}

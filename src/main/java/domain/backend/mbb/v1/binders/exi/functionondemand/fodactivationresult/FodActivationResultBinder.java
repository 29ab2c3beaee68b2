/*
 * Binds the fodActivationResult wrapper element from an EXI event stream into a
 * FodActivationResult. parse first checks the opening start element through ExiUtils.require. When
 * the context name is fodActivationResult, it hands the same reader to
 * FodActivationResultTypeBinder for the inner content. It then checks for the closing end element
 * (event 2), stores the built model on the caller's context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodactivationresult;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodactivationresult.FodActivationResult;
import domain.backend.mbb.v1.models.functionondemand.fodactivationresult.FodActivationResultType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FodActivationResultBinder implements IModelBinder {

    /**
     * parse elements not attributes of FodActivationResult
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // The child context shares this reader, so the nested binder advances the same stream
            // position. It keeps the parent's element name, which the nested binder passes to its
            // own start-element check.
            ExiBindingContext childExiBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fodActivationResult", exiBindingContext.name);
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            FodActivationResult fodActivationResult = new FodActivationResult();
            //subelements
            if ("fodActivationResult".equals(exiBindingContext.name)) {
                IModelBinder childBinder = new FodActivationResultTypeBinder();
                Object child = childBinder.parse(childExiBindingContext);
                fodActivationResult.setFodActivationResult((FodActivationResultType) child);
            }
            // end evaluating subelements

            // end element of fodActivationResult
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = fodActivationResult;
            return fodActivationResult;
        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}

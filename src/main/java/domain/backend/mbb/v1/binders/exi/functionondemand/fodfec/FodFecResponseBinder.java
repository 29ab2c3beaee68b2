/*
 * Binds the fodFecResponse wrapper from an EXI event stream into a FodFecResponse. parse checks
 * the opening start element through ExiUtils.require. When the context name is fodFec, it
 * delegates the inner content to FodFecTypeBinder on the same reader and stores the result. It
 * then requires the end element (event 2), sets the context's model and returns the response.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FodFecResponse;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FodFecType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FodFecResponseBinder implements IModelBinder {

    /**
     * parse elements not attributes of FodFecResponse
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // The child context shares the reader and carries the parent's element name, which
            // FodFecTypeBinder uses for its own start-element check.
            ExiBindingContext childExiBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fodFec", exiBindingContext.name);
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            FodFecResponse fodFecResponse = new FodFecResponse();
            //subelements
            if ("fodFec".equals(exiBindingContext.name)) {
                IModelBinder childBinder = new FodFecTypeBinder();
                Object child = childBinder.parse(childExiBindingContext);
                fodFecResponse.setFodFec((FodFecType) child);
            }
            // end evaluating subelements

            // end element of fodFecResponse
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = fodFecResponse;
            return fodFecResponse;
        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}

/*
 * Binds a report wrapper around one FoD state. It requires the start element named in the caller's
 * context and passes the same reader to FodStateTypeBinder only when that name is fodState. It
 * then requires an end element, and the report is stored on the caller's context as well as
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodstate;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodReportState;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Handles the fodState root; any other element name gives an empty report.
 */
public class FodReportStateBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // The child context is given the parent's element name, so FodStateTypeBinder is asked
            // to require that same fodState element.
            ExiBindingContext childExiBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fodState", exiBindingContext.name);
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            FodReportState fodReportState = new FodReportState();
            // Compares the name the caller passed in, not the reader's current local name. A name
            // of fodStatus, for example, skips the child binder and returns a report whose state
            // is never set.
            if ("fodState".equals(exiBindingContext.name)) {
                IModelBinder childBinder = new FodStateTypeBinder();
                Object child = childBinder.parse(childExiBindingContext);
                fodReportState.setFodState((FodStateType) child);
            }
            // end element of fodState
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = fodReportState;
            return fodReportState;
        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}

/*
 * Binds the outer wrapper of a fetch job message. It requires the start event named in the
 * context, passes the body to FodFetchFecJobTypeBinder, then requires the end event. The child
 * reads through a second context on the same reader, so the position it leaves behind is what the
 * closing check sees. Number-format and I/O failures are logged and rethrown as BinderException.
 * The wrapper is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfetchfecjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobInternal;
import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Handles the fodFetchFecJob root; any other element name gives an empty wrapper.
 */
public class FodFetchFecJobInternalBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            ExiBindingContext childExiBindingContext = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/fodFetchFecJob", exiBindingContext.name);
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            FodFetchFecJobInternal fodFetchFecJobInternal = new FodFetchFecJobInternal();
            // The name test reads the caller's context, not the reader. The child is called
            // without advancing, so FodFetchFecJobTypeBinder starts on this same start event.
            if ("fodFetchFecJob".equals(exiBindingContext.name)) {
                IModelBinder childBinder = new FodFetchFecJobTypeBinder();
                Object child = childBinder.parse(childExiBindingContext);
                fodFetchFecJobInternal.setFodFetchFecJob((FodFetchFecJobType) child);
            }
            // end element of fodFetchFecJob
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = fodFetchFecJobInternal;
            return fodFetchFecJobInternal;
        } catch (NumberFormatException nfe) {
            // Logged under this class's name before wrapping; the cause travels inside the
            // BinderException.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}

/*
 * Binds an element that must have no content to a new, empty RAHTimerErrorRequest. It checks for a
 * start element carrying the context's element name, steps the reader once, checks for an end
 * element, and then stores the model on the caller's context. Number-parsing, I/O and EXI decoder
 * errors are logged under this class's name and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHTimerErrorRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RAHTimerErrorRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/remoteAuxiliaryHeating", exiBindingContext.name);

            // 1 = start element, 2 = end element
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            // A single step between the start and end requirements means any attribute, text or
            // child in the element would sit where the end element is required.
            reader.next();
            RAHTimerErrorRequest rahTimerErrorRequest = new RAHTimerErrorRequest();
            ExiUtils.require(reader, 2, null, null);
            // The model is both stored on the caller's context and returned, so a caller can read
            // the result from either place.
            exiBindingContext.model = rahTimerErrorRequest;

            return rahTimerErrorRequest;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

/*
 * Binds an element that carries no data into an empty ServiceTechnikOnlineRequest. parse requires
 * a start element, advances exactly one event, and then requires an end element, so the element is
 * expected to close right after it opens. No loop reads attributes or children. The new model is
 * stored on the context and returned, and decoder or I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.servicetechnikonline.servicetechnikonlinesync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.servicetechnikonline.servicetechnikonlinesync.ServiceTechnikOnlineRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ServiceTechnikOnlineRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/serviceTechnikOnlineSync", context.name);

            ServiceTechnikOnlineRequest model = null;

            ExiUtils.require(reader, 1, null, context.name);
            // This is a single step, so whatever event follows the start element is what the
            // end-element check below receives.
            reader.next();
            model = new ServiceTechnikOnlineRequest();

            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch(NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch(IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch(EFXException ioe) {
            Log.e(getClass().getName(), "EXI decoder error", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }

}

/*
 * Binds a single element whose text holds Base64 data into a VTSProtectedCommandRequest, without
 * an event loop. After requiring event type 1 under the context's name, parse binds the text with
 * SimpleTypeBinder only when that name is vtsImmobilizerIdentification. It decodes the text with
 * Base64.decode, stores the result in the model and then requires event type 2. For any other name
 * the model stays empty and the closing check follows at once.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsfunctionloginresult;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctionloginresult.VTSProtectedCommandRequest;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VTSProtectedCommandRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            ExiBindingContext nestedContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsImmobilizer", exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            final VTSProtectedCommandRequest model = new VTSProtectedCommandRequest();

            IModelBinder binder;
            Object child;

            // The name tested is the element this binder was called for, so the element's own text
            // is the identification value.
            if ("vtsImmobilizerIdentification".equals(exiBindingContext.name)) {
                binder = new SimpleTypeBinder();
                child = binder.parse(nestedContext);
                // The child is cast to String before decoding, and a ClassCastException from that
                // cast is not wrapped by the catch clauses below.
                model.setVtsImmobilizerIdentification(Base64.decode((String) child));
            }
            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = model;

            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

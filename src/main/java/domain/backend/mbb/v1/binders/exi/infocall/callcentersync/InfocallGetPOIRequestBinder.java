/*
 * Binds an element with no content into an empty InfocallGetPOIRequest model, using the Reader
 * from the caller's ExiBindingContext. The start element is checked against the context's name,
 * and the reader is moved one event forward. That next event must pass the end-element check. The
 * model is stored in ctx.model and returned. Number, I/O and EXI decoder errors are each logged
 * with their own message and rethrown as BinderException carrying the cause.
 */
package domain.backend.mbb.v1.binders.exi.infocall.callcentersync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallGetPOIRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class InfocallGetPOIRequestBinder implements IModelBinder {

    /**
    *  Return a InfocallGetPOIRequest model binded from the EXI binding context
    */
    @Override
    public Object parse (BindingContext bindingCtx) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
            Reader r = ctx.reader;
            new ExiBindingContext(r, null, "http://www.vw.com/mbb/callCenterSync", ctx.name);

            // require opening tag
            ExiUtils.require(r, 1, null, ctx.name);
            // Advances past the start element; the closing check below is made on this next event,
            // and no content is bound into the model.
            r.next();

            InfocallGetPOIRequest m = new InfocallGetPOIRequest();

            // require closing tag
            ExiUtils.require(r, 2, null, null);

            ctx.model = m;
            return m;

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

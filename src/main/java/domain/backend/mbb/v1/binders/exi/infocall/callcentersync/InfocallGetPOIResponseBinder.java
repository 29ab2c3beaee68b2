/*
 * Binds an InfocallGetPOIResponse wrapper around an InfocallGetPOIResponseType, which
 * InfocallGetPOIResponseTypeBinder reads through a sub-context sharing this Reader. The start
 * element is checked against the caller's context name. The nested binder runs only when that name
 * is exactly "InfocallGetPOIResponse", and the end-element check then applies to the event it
 * leaves current. The wrapper is stored in ctx.model and returned. Number and I/O errors are
 * logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.callcentersync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.infocall.infocallgetpoiresponse.InfocallGetPOIResponseTypeBinder;
import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallGetPOIResponse;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.InfocallGetPOIResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class InfocallGetPOIResponseBinder implements IModelBinder {

    /**
    *  Return a InfocallGetPOIResponse model binded from the EXI binding context
    */
    @Override
    public Object parse (BindingContext bindingCtx) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
            Reader r = ctx.reader;
            // The nested binder gets the same reader and the caller's element name, so its opening
            // check is made against the same start element.
            ExiBindingContext subCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/infocallGetPOIResponse", ctx.name);

            // require opening tag
            ExiUtils.require(r, 1, null, ctx.name);

            InfocallGetPOIResponse m = new InfocallGetPOIResponse();

            // Exact, case-sensitive match; for any other name the wrapper comes back with its
            // nested response unset.
            if ("InfocallGetPOIResponse".equals(ctx.name)) {

                IModelBinder b;
                b = new InfocallGetPOIResponseTypeBinder();

                Object o = b.parse(subCtx);
                m.setInfocallGetPOIResponse((InfocallGetPOIResponseType) o);
            }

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
        }
    }
}

/*
 * Binds an InfocallCallCenterRequest wrapper around a single InfocallCallCenterRequestType, which
 * InfocallCallCenterRequestTypeBinder reads from the same Reader through a sub-context. After the
 * start element is checked against the caller's name, the nested binder runs only if that name
 * equals "InfocallCallCenterRequest". The end-element check then applies to the event the nested
 * binder leaves current. The wrapper is saved into ctx.model and returned. Number and I/O errors
 * are logged and rethrown as BinderException with their cause.
 */
package domain.backend.mbb.v1.binders.exi.infocall.callcentersync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.infocall.infocallcallcenterrequest.InfocallCallCenterRequestTypeBinder;
import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallCallCenterRequest;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.InfocallCallCenterRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class InfocallCallCenterRequestBinder implements IModelBinder {

    /**
    *  Return a InfocallCallCenterRequest model binded from the EXI binding context
    */
    @Override
    public Object parse (BindingContext bindingCtx) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
            Reader r = ctx.reader;
            // Sub-context for the nested type: it shares this reader and keeps the caller's
            // element name, so both binders check the same start element.
            ExiBindingContext subCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/infocallCallCenterRequest", ctx.name);

            // require opening tag
            ExiUtils.require(r, 1, null, ctx.name);

            InfocallCallCenterRequest m = new InfocallCallCenterRequest();

            // Case-sensitive: a context named "infocallCallCenterRequest" with a lowercase first
            // letter leaves the wrapper's nested request unset.
            if ("InfocallCallCenterRequest".equals(ctx.name)) {

                IModelBinder b;
                b = new InfocallCallCenterRequestTypeBinder();

                Object o = b.parse(subCtx);
                m.setInfocallCallCenterRequest((InfocallCallCenterRequestType) o);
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

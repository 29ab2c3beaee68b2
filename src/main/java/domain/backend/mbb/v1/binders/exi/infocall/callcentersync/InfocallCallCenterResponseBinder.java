/*
 * Binds an InfocallCallCenterResponse wrapper whose only content is an
 * InfocallCallCenterResponseType read by InfocallCallCenterResponseTypeBinder. Both binders use
 * one shared Reader, so events consumed by the nested binder are gone for this one. The nested
 * parse happens only when the caller's context name is exactly "InfocallCallCenterResponse". After
 * that, the current event must pass the end-element check. The wrapper is stored in ctx.model and
 * returned, and number or I/O failures are logged and turned into BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.callcentersync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.infocall.infocallcallcenterresponse.InfocallCallCenterResponseTypeBinder;
import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallCallCenterResponse;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse.InfocallCallCenterResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class InfocallCallCenterResponseBinder implements IModelBinder {

    /**
    *  Return a InfocallCallCenterResponse model binded from the EXI binding context
    */
    @Override
    public Object parse (BindingContext bindingCtx) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
            Reader r = ctx.reader;
            // Passes the caller's element name and the response namespace string on to the nested
            // binder, which reads from this same reader.
            ExiBindingContext subCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/infocallCallCenterResponse", ctx.name);

            // require opening tag
            ExiUtils.require(r, 1, null, ctx.name);

            InfocallCallCenterResponse m = new InfocallCallCenterResponse();

            // Any other name, including a lowercase first letter, skips the nested binder and
            // returns the wrapper with no response set.
            if ("InfocallCallCenterResponse".equals(ctx.name)) {

                IModelBinder b;
                b = new InfocallCallCenterResponseTypeBinder();

                Object o = b.parse(subCtx);
                m.setInfocallCallCenterResponse((InfocallCallCenterResponseType) o);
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

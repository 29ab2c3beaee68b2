/*
 * Binds a HonkAndFlashStateRequest wrapper from an EXI stream and hands its nested
 * HonkAndFlashState to HonkAndFlashStateBinder. The sub-context shares the caller's Reader, so the
 * nested binder consumes events from the same stream. The outer end-element check then runs on
 * whichever event that binder leaves current. The wrapper is filled only when the caller's context
 * name is exactly "honkAndFlashState"; otherwise it is returned empty. The result is stored in
 * ctx.model and returned, and number and I/O failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.honkandflash.honkandflashsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.honkandflash.honkandflash.HonkAndFlashStateBinder;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState;
import domain.backend.mbb.v1.models.honkandflash.honkandflashsync.HonkAndFlashStateRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class HonkAndFlashStateRequestBinder implements IModelBinder {

    /**
    *  Return a HonkAndFlashStateRequest model binded from the EXI binding context
    */
    @Override
    public Object parse (BindingContext bindingCtx) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
            Reader r = ctx.reader;
            // The sub-context carries the same reader, the honk-and-flash namespace string and the
            // caller's element name, so the nested binder's own opening check uses that name.
            ExiBindingContext subCtx = new ExiBindingContext(r, null, "http://www.vw.com/mbb/honkAndFlash", ctx.name);

            // require opening tag
            ExiUtils.require(r, 1, null, ctx.name);

            HonkAndFlashStateRequest m = new HonkAndFlashStateRequest();

            // The comparison is exact and case-sensitive; any other name skips the nested binder,
            // and the closing check follows the opening check directly.
            if ("honkAndFlashState".equals(ctx.name)) {

                IModelBinder b;
                b = new HonkAndFlashStateBinder();

                Object o = b.parse(subCtx);
                m.setHonkAndFlashState((HonkAndFlashState) o);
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

/*
 * Binds an element with no content into an empty HonkAndFlashErrorRequest model, reading events
 * from the Reader held by the caller's ExiBindingContext. The start element is checked against the
 * context's name, and the reader is advanced by one event. That event must then pass the
 * end-element check. The new model is stored in the context's model field and also returned.
 * Number, I/O and EXI decoder failures are logged under the class name and rethrown as
 * BinderException with the original cause attached.
 */
package domain.backend.mbb.v1.binders.exi.honkandflash.honkandflashsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.honkandflash.honkandflashsync.HonkAndFlashErrorRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class HonkAndFlashErrorRequestBinder implements IModelBinder {

    /**
    *  Return a HonkAndFlashErrorRequest model binded from the EXI binding context
    */
    @Override
    public Object parse (BindingContext bindingCtx) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
            Reader r = ctx.reader;
            new ExiBindingContext(r, null, "http://www.vw.com/mbb/honkAndFlashSync", ctx.name);

            // require opening tag
            ExiUtils.require(r, 1, null, ctx.name);
            // Steps past the start element so that the closing check sees the following event;
            // nothing between the two tags is read into the model.
            r.next();

            HonkAndFlashErrorRequest m = new HonkAndFlashErrorRequest();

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

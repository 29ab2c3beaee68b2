/*
 * Binds a license-about-to-expire request, which carries no fields, from the EXI reader held in
 * the caller's context. It checks the start element named in the context, steps once, checks for
 * the end element and returns an empty model. The reader is left on that end element, and the
 * model is both returned and stored in the context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseAboutToExpireRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class LicenseAboutToExpireRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext oCtx = (ExiBindingContext)context;

            Reader rdr = oCtx.reader;
            ExiBindingContext oNextCtx;

            oNextCtx = new ExiBindingContext(rdr, null, "http://www.vw.com/mbb/licenseManagement", oCtx.name);

            // event type 1: start element
            ExiUtils.require(rdr, 1, null, oCtx.name);
            // A single step is enough because the element has no content, so the event right after
            // its start must already be its end.
            rdr.next();
            LicenseAboutToExpireRequest model = new LicenseAboutToExpireRequest();

            // event type 2: end element
            ExiUtils.require(rdr, 2, null, null);
            // Storing the model on the passed context lets a caller that keeps the context read
            // the result without using the return value.
            oCtx.model = model;

            return model;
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

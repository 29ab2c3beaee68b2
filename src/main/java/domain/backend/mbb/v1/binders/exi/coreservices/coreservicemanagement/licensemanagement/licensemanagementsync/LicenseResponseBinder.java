/*
 * Binds a license response from the EXI reader in the caller's context. After checking the start
 * element for the context's name, it hands the shared reader to the license binder when that name
 * is "license". It then checks for an end element and returns the model, also storing it in the
 * context. It does not step the reader itself, so any advance comes from the nested binder.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.licensemanagement.license.LicenseBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class LicenseResponseBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext oCtx = (ExiBindingContext)context;

            Reader rdr = oCtx.reader;
            ExiBindingContext oNextCtx;

            oNextCtx = new ExiBindingContext(rdr, null, "http://www.vw.com/mbb/licenseManagement", oCtx.name);

            // event type 1: start element
            ExiUtils.require(rdr, 1, null, oCtx.name);
            LicenseResponse model = new LicenseResponse();

            // The test uses the name carried in the incoming context. For any other name the
            // response is returned with no license set.
            if("license".equals(oCtx.name)) {
                IModelBinder binder = new LicenseBinder();
                // The nested context is built on the same reader, so the license binder consumes
                // events from the shared stream and the end-element check below sees wherever it
                // stopped.
                Object obj = binder.parse(oNextCtx);
                model.setLicense((License)obj);
            }
            // event type 2: end element
            ExiUtils.require(rdr, 2, null, null);
            oCtx.model = model;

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

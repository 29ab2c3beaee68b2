/*
 * Builds a SecurityPinAuthResponse from an element of the rolesAndRights namespace. After the
 * start-element check, it calls this package's SecurityPinAuthInfoTypeBinder on the same reader,
 * but only when the caller's element name is securityPinAuthInfo. It then passes the end-element
 * code, stores the model in the caller's context and returns it. Number and I/O errors are logged
 * and rethrown as BinderException, and this binder has no EFXException handler.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinAuthResponseBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            ExiBindingContext ctx;
            Reader reader = context.reader;
            // The child context carries the caller's name and reader, so the nested binder's start
            // check sees the same element and position.
            ctx = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/rolesAndRights", context.name);

            // Require container start element (1 = start element)
            ExiUtils.require(reader, 1, null, context.name);

            // Construct model objects
            SecurityPinAuthResponse model = new SecurityPinAuthResponse();

            // The test is against the name the caller supplied. Any other name leaves the info
            // unset and goes straight to the end-element check.
            if ("securityPinAuthInfo".equals(context.name)) {
                IModelBinder binder = new SecurityPinAuthInfoTypeBinder();
                // The nested binder advances the shared reader through the info's children, so the
                // end check below runs wherever that binder leaves the stream.
                model.setSecurityPinAuthInfo((SecurityPinAuthInfoType)binder.parse(ctx));
            }

            // Close container element (2 = end element)
            ExiUtils.require(reader, 2, null, null);

            // The model is written into the caller's context before it is returned.
            context.model = model;

            return model;

        } catch (NumberFormatException nfe) {
            // Any NumberFormatException from the nested info binder's path is logged here and
            // wrapped, keeping the original as cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

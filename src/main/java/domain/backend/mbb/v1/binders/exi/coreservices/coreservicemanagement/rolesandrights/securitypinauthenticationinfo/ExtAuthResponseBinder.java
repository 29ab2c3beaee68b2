/*
 * Builds an ExtAuthResponse from an element of the rolesAndRights2 namespace. The binder passes
 * the start-element code to ExiUtils.require. If the caller's element name is
 * securityPinAuthenticationInfo, it then hands a child context to SecurityPinAuthInfoTypeBinder on
 * the same reader. Finally it passes the end-element code, stores the model in the caller's
 * context and returns it. Number and I/O errors are logged and rethrown as BinderException. This
 * binder has no EFXException handler.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ExtAuthResponseBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            ExiBindingContext ctx;
            Reader reader = context.reader;
            // The child context shares the caller's reader and carries the same element name, so
            // the nested binder starts at the same reader position.
            ctx = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/rolesAndRights2", context.name);

            // 1 = start element
            ExiUtils.require(reader, 1, null, context.name);

            // Construct model objects
            ExtAuthResponse model = new ExtAuthResponse();

            // The match is against the name the caller passed in, not a name read from the stream.
            // Under any other name the model's info stays unset and control goes straight to the
            // end-element check.
            if ("securityPinAuthenticationInfo".equals(context.name)) {
                IModelBinder binder = new SecurityPinAuthInfoTypeBinder();
                // The reader is not advanced before this call, so the nested binder sees the same
                // start event that was just checked here.
                model.setSecurityPinAuthenticationInfo((SecurityPinAuthInfoType)binder.parse(ctx));
            }

            // 2 = end element
            ExiUtils.require(reader, 2, null, null);
            // The result is published through the caller's context as well as returned.
            context.model = model;

            return model;

        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);

        } catch (IOException e) {
            // IOException from the reader or the nested binder is logged and wrapped, keeping the
            // cause. A BinderException from the nested binder passes through unchanged.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

/*
 * Binds the authorization-for-operation request wrapper. It checks the start event, and when the
 * element name is authorizationForOperationMkRequest it delegates to
 * AuthorizationForOperationMkRequestTypeBinder, then requires the end-element event. The child
 * binder checks the same start event, loops to an end event, checks that end event and writes its
 * model into the child context. This wrapper then stores its own model on the caller's context and
 * returns it.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationMkRequestType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Model binder for the AuthorizationForOperationRequest element.
 */
public class AuthorizationForOperationRequestBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // Extract data from context
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // The child writes its result into this context's model field, so the caller's context
            // only ever receives the wrapper model set below.
            ExiBindingContext myContext = new ExiBindingContext(
                reader, null, "http://www.vw.com/mbb/rolesAndRights",
                context.name);
            ExiUtils.require(reader, 1, 
                null, context.name);
            AuthorizationForOperationRequest model = new AuthorizationForOperationRequest();
            
            // Handle child elements
            if ("authorizationForOperationMkRequest".equals(context.name)) {
                // Delegates only for the exact name authorizationForOperationMkRequest; any other
                // name returns a request with no inner part set.
                IModelBinder binder = new AuthorizationForOperationMkRequestTypeBinder();
                Object child = binder.parse(myContext);
                model.setAuthorizationForOperationMkRequest((AuthorizationForOperationMkRequestType)child);
            }
            
            // The child binder has already passed its own end-element check, and this one runs on
            // the reader position it left.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch(NumberFormatException e) {
            // Failures raised in this method are logged and rethrown as BinderException with the
            // original exception kept as cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

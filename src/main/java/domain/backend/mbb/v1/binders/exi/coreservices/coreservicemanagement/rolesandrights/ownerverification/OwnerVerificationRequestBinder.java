/*
 * Binds an owner-verification request from the EXI reader. It requires the opening element named
 * by the caller's context, hands off to OwnerVerificationTypeBinder when that name is
 * ownerVerification, and then requires an end element. The built model is returned and also stored
 * on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.ownerverification;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OwnerVerificationRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            
            // The child context shares this reader, so the child binder goes on from the event
            // this method has reached. It carries the owner-verification namespace and starts with
            // the caller's element name.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/ownerVerification", context.name);

            // 1 = start element
            ExiUtils.require(reader, 1, null, context.name);

            OwnerVerificationRequest model = new OwnerVerificationRequest();

            // The choice uses the caller's element name, not a newly read event. For any other
            // name the request is returned with no verification data set.
            if("ownerVerification".equals(context.name))
            {
                IModelBinder binder = new OwnerVerificationTypeBinder();
                OwnerVerificationType child = (OwnerVerificationType)binder.parse(nextContext);
                model.setOwnerVerification(child);

            } // ownerVerification

            // 2 = end element
            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        }
        catch (NumberFormatException ex) {
            // Number and I/O failures are logged under this class name and rethrown as
            // BinderException with the same message and cause. Callers therefore handle a single
            // exception type.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}

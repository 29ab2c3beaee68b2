/*
 * Binds a security-token response element into a SecurityTokenResponse. parse calls
 * ExiUtils.require with code 1, and when the name it was called with is "securityToken", it reads
 * the element text through SimpleTypeBinder on a context sharing the reader. That text is passed
 * through the project's Base64.decode and stored as the token. parse then calls require with code
 * 2, records the model on the caller's context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken.SecurityTokenResponse;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityTokenResponseBinder implements IModelBinder
{
    
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rolesAndRights", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            SecurityTokenResponse model = new SecurityTokenResponse();
            // For any other name nothing is read and the token stays unset.
            if ("securityToken".equals(context.name)) {
                IModelBinder binder = new SimpleTypeBinder();
                Object child = binder.parse(nextContext);
                // The text is decoded before it is stored, so the model holds the decoded form
                // rather than the Base64 string.
                model.setSecurityToken(Base64.decode((String) child));
            }
            
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
}

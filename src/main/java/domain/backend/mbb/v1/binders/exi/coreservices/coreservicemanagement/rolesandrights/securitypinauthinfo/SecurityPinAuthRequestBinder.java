/*
 * Turns one element of the rolesAndRights namespace into an empty SecurityPinAuthRequest. It
 * passes the start-element code with the caller's name to ExiUtils.require, advances one event,
 * passes the end-element code, then stores the model in the caller's context and returns it.
 * Number, I/O and EFX decoder errors are logged and wrapped in BinderException with the cause
 * kept.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinAuthRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // The new context is never assigned, so nothing downstream receives it.
            new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/rolesAndRights", context.name);

            // Require container start element (1 = start element)
            ExiUtils.require(reader, 1, null, context.name);
            // Exactly one event is consumed, so the end-element check applies to the event right
            // after the start element.
            reader.next();

            // Construct model objects
            SecurityPinAuthRequest model = new SecurityPinAuthRequest();

            // Close container element (2 = end element)
            ExiUtils.require(reader, 2, null, null);

            // The caller's context receives the model alongside the return value.
            context.model = model;

            return model;

        } catch (NumberFormatException nfe) {
            // No code in this method parses a number, but the handler still logs the error and
            // wraps it like the other two.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

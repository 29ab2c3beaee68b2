/*
 * Turns one element of the rolesAndRights2 namespace into an empty ExtAuthRequest: it passes the
 * start-element code and the caller's element name to ExiUtils.require, advances the reader one
 * event, then passes the end-element code. The new model is returned and also stored in the
 * caller's context. Number, I/O and EFX decoder errors are logged under this class's name and
 * rethrown as BinderException with the original cause attached.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ExtAuthRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // Any BindingContext that is not an ExiBindingContext fails this cast with a
            // ClassCastException, which none of the catch blocks below handles.
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/rolesAndRights2", context.name);

            // 1 = start element
            ExiUtils.require(reader, 1, null, context.name);
            // Only one event is consumed, so the end-element check runs against the event straight
            // after the start element and nothing in between is read.
            reader.next();

            // Construct model objects
            ExtAuthRequest model = new ExtAuthRequest();

            // 2 = end element
            ExiUtils.require(reader, 2, null, null);
            // The caller can read the result from its context as well as from the return value.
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

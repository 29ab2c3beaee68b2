/*
 * Binds an element with no content into a new GetVehicleUserRequest. parse checks the opening
 * element against the name the caller put in the context, steps the reader once, checks that the
 * element closes, and stores the model in the caller's context as well as returning it. Decoder,
 * I/O and number-format failures are logged under this class's name and rethrown as
 * BinderException, with the original exception kept as the cause.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.userdata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetVehicleUserRequestBinder implements IModelBinder {

    public GetVehicleUserRequestBinder() { // NO PMD
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/userData", ctx.name);
            // 1 = start element
            ExiUtils.require(reader, 1, null, ctx.name);
            // Only one event is consumed between the opening and closing checks, so the closing
            // check sees whatever event directly follows the opening one; nothing inside the
            // element is read into the model.
            reader.next();

            GetVehicleUserRequest model = new GetVehicleUserRequest();

            // 2 = end element
            ExiUtils.require(reader, 2, null, null);

            // Callers can take the result from ctx.model or from the return value.
            ctx.model = model;
            return model;

        } catch (NumberFormatException nfx) {
            Log.e(this.getClass().getName(),
                    "Error while trying to parse string into a number", nfx);
            throw new BinderException(nfx.getMessage(), nfx);
        } catch (IOException iox) {
            Log.e(this.getClass().getName(), "I/O error while binding", iox);
            throw new BinderException(iox.getMessage(), iox);
        } catch (EFXException iox) {
            Log.e(this.getClass().getName(), "EXI decoder error", iox);
            throw new BinderException(iox.getMessage(), iox);
        }
    }

}

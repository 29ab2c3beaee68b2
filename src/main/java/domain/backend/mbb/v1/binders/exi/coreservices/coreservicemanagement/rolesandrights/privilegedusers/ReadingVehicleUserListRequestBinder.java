/*
 * Binds a ReadingVehicleUserListRequest, which has no fields. The reader must be on the named
 * opening element. It is advanced by exactly one event, and the next event must be an end element,
 * so no content is bound. The empty model is returned and kept on the context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadingVehicleUserListRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ReadingVehicleUserListRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            
            new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rolesAndRights", context.name);

            ExiUtils.require(reader, 1, null, context.name);
            // A single advance means the closing requirement applies to the event right after the
            // opening one, not to the opening event.
            reader.next();

            ReadingVehicleUserListRequest model = new ReadingVehicleUserListRequest();

            ExiUtils.require(reader, 2, null, null);

            // The same empty model is both returned and stored on the caller's context.
            context.model = model;
            return model;
        }
        catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (EFXException ex) {
            // Decoder exceptions are handled the same way as number and I/O failures: they are
            // logged under this class name and rethrown as BinderException with the original
            // message and cause.
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}

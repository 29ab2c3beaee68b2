/*
 * Binds a get-route-planning-data request, an element expected to carry no content. parse requires
 * the opening event, advances exactly one event, and then requires an end event, so only an
 * element that closes immediately passes the second check. The resulting model has no fields set.
 * It is stored on the caller's context and returned, and number, I/O or decoder failures are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.emobrouteplanner.emobrouteplanner;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for class 'GetRoutePlanningDataRequestBinder'
 */
public class GetRoutePlanningDataRequestBinder implements IModelBinder {

    /**
     * {@inheritDoc}
     */
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            ExiBindingContext childBindingContext = new ExiBindingContext(reader, null,
                    "http://www.carmaker.example/mbb/emobRouteplanner", exiBindingContext.name);
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            // This single step moves the reader off the opening event; without it the end check
            // would run on the opening event itself. For example, a start followed directly by an
            // end binds, while a start followed by a child start reaches the check on the child's
            // event.
            reader.next();

            //TODO: add check for expected attributes
            GetRoutePlanningDataRequest model = new GetRoutePlanningDataRequest();

            // Unlike the looping binders, nothing here reads past unexpected content; whatever
            // follows the opening event is what gets checked.
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = model;

            return model;

        } catch (NumberFormatException e) {
            String msg = "Error while trying to parse string into a number";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            String msg = "I/O error while binding";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            String msg = "EXI decoder error";
            Log.e(getClass().getName(), msg, e);
            // Each handler logs with the class name and wraps the cause in BinderException,
            // keeping its message.
            throw new BinderException(e.getMessage(), e);
        }
    }
}

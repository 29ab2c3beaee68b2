/*
 * Reads one element whose text names a ServiceKeyDataState and converts it with fromString. Only
 * start, text and end events are accepted, and every other event is logged and fails the bind.
 * There is no sub-context, because no child binder is ever called. The state, or null if no text
 * arrived, is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyDataState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ServiceKeyDataStateBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            // Stays null unless a text event arrives, so an empty element binds to null.
            ServiceKeyDataState returnModel = null;

            // Runs with start-element code 1 and the caller's element name.
            ExiUtils.require(reader, 1, null, ctx.name);

            int currentEventType;
            boolean done = ((reader.eventType == 2) || (reader.eventType == 9));
            while (!done) {
                reader.next();
                currentEventType = reader.eventType;
                switch (currentEventType) {

                    case 0:

                        // Event code 0 is logged before binding fails, so the failure shows up in
                        // the log as well as in the exception.
                        Log.e(getClass().getName(), "Invalid Xml format!");

                        throw new BinderException("Invalid Xml format!");

                    // Nested start elements are skipped without any change to the result.
                    case 1:

                        break;

                    case 4:

                        // Enum value as element text
                        returnModel = ServiceKeyDataState.fromString(reader.value);

                        break;

                    case 2:
                    case 9:

                        done = true;

                        break;

                    // Any event not handled above, attribute events included, is treated as an
                    // error.
                    default:

                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");

                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }

                if (done) break;
            }

            // After the loop, runs with end-element code 2.
            ExiUtils.require(reader, 2, null, null);

            ctx.model = returnModel;

            return returnModel;

        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);

        } catch (EFXException e) {

            Log.e(getClass().getName(), "EXI decoder error", e);

            throw new BinderException(e.getMessage(), e);
        }

    }

}

/*
 * Maps the text of one enumeration element on the shared EXI reader to a FleetModeStatusType
 * through FleetModeStatusType.fromString. FleetModeTypeBinder uses it for its fleetModeStatus
 * child, passing the shared child context. Type-4 events supply the value, type-1 events are
 * skipped, and 2 or 9 ends the loop. Type 0 and any other type throw a logged BinderException, and
 * the result is returned and set on context.model.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.FleetModeStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FleetModeStatusTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext parseContext) throws BinderException {

        Object object = null;

        try {

            ExiBindingContext context = (ExiBindingContext) parseContext;

            Reader reader = context.reader;

            // Null until a type-4 event is seen; with none, the caller gets null back.
            FleetModeStatusType model = null;
            ExiUtils.require(reader, 1, null, context.name);

            boolean done = (reader.eventType == 2) || (reader.eventType == 9);

            while (!done) {
                reader.next();

                switch (reader.eventType) {
                    case 0: {
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    }

                    case 4: {
                        // Overwritten by every type-4 event, so the final one decides the returned
                        // value.
                        model = FleetModeStatusType.fromString(reader.value);
                    }
                    break;

                    case 9: {
                        done = true;
                    }
                    break;

                    case 2: {
                        done = true;
                    }
                    break;

                    case 1: {
                    }
                    break;

                    // Rejects every event type not named above, so an element carrying attributes
                    // or other content types fails here.
                    default: {
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                    }
                }

                if (done) {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);
            object = model;

            context.model = object;

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);

        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);

            throw new BinderException(e.getMessage(), e);
        }

        return object;
    }
}

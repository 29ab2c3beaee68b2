/*
 * Builds a FleetModeType from one element on the shared EXI reader. Its type-1 children fleetID
 * and fleetProvider are read as text by a SimpleTypeBinder. The fleetModeStatus child is delegated
 * to FleetModeStatusTypeBinder, which returns an enum value or null. Children with other names
 * read nothing, and event 2 or 9 ends the loop. The model is returned and stored in context.model;
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.FleetModeStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.FleetModeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FleetModeTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext parseContext) throws BinderException {

        Object object = null;

        try {

            ExiBindingContext context = (ExiBindingContext) parseContext;

            Reader reader = context.reader;
            // Shared by all three delegations; it reuses the parent's reader so each child binder
            // advances the same stream, and its name is replaced before each call.
            ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement",
                    context.name);


            ExiUtils.require(reader, 1, null, context.name);

            FleetModeType model = new FleetModeType();

            // If the reader is already on event 2 or 9, no child is read and an empty
            // FleetModeType is returned.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9);

            while (!done) {
                reader.next();

                switch (reader.eventType) {
                    case 0: {
                        throw new BinderException("Invalid Xml format!");
                    }

                    case 1: {
                        // Updated first so that a nested binder receives the child's own name, for
                        // example "fleetModeStatus", rather than the parent's.
                        newContext.name = reader.localName;

                        if ("fleetID".equals(reader.localName)) {
                            String tmp;
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            tmp = (String) modelBinder.parse(newContext);
                            // The text is stored unchanged; a second fleetID child would replace
                            // the first.
                            model.setFleetID(tmp);
                        } else if ("fleetModeStatus".equals(reader.localName)) {
                            FleetModeStatusType tmp;
                            IModelBinder modelBinder = new FleetModeStatusTypeBinder();
                            // The nested binder gets this same context, so its require call is
                            // passed the name "fleetModeStatus"; a null result from a child
                            // without type-4 text is stored as is.
                            tmp = (FleetModeStatusType) modelBinder.parse(newContext);
                            model.setFleetModeStatus(tmp);
                        } else if ("fleetProvider".equals(reader.localName)) {
                            String tmp;
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            tmp = (String) modelBinder.parse(newContext);
                            model.setFleetProvider(tmp);
                        }
                    }
                    break;

                    case 2: {
                        done = true;
                    }
                    break;

                    case 9: {
                        done = true;
                    }
                    break;

                    default:
                        break;
                }

                if (done) {
                    break;
                }
            }

            // The final require is passed type 2 and no name, whichever of 2 or 9 ended the loop.
            ExiUtils.require(reader, 2, null, null);
            object = model;

            // Callers can take the model from context.model as well as from the return value.
            context.model = object;

        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);

            throw new BinderException(e.getMessage(), e);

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

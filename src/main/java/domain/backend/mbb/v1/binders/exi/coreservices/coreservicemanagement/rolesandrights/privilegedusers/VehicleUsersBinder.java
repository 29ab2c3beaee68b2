/*
 * Binds a vehicleUsers element into a VehicleUsers that holds a list of ReadableName entries. It
 * requires the opening element, then pulls events from the shared reader. Each readableName start
 * element goes to ReadableNameBinder through one reused child context, and the result is appended
 * to the list. The loop runs until the first end-element or end-document event it reads, and an
 * end element is then required. Decoder, I/O and number errors are logged and wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadableName;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUsers;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class VehicleUsersBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rolesAndRights", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            VehicleUsers model = new VehicleUsers();
            boolean done = false;
            // If the current event is already 2 or 9, the loop is skipped and readableName stays
            // null.
            done = (reader.eventType == 2) || (reader.eventType == 9);

            while (!done) {
                reader.next();

                switch (reader.eventType)
                {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 9:
                        done = true;
                        break;

                    case 1:
                        // Renaming the reused child context gives ReadableNameBinder the element
                        // name it requires and compares its text against. Start elements with
                        // other names are not bound, but the loop still reads their events.
                        nextContext.name = reader.localName;
                        if("readableName".equals(reader.localName))
                        {
                            IModelBinder binder = new ReadableNameBinder();
                            ReadableName child = (ReadableName)binder.parse(nextContext);
                            
                            // The list is created lazily, so it remains null rather than empty
                            // when no readableName element appears. Example: three readableName
                            // elements produce a list of three entries in document order, with
                            // duplicates kept.
                            if (model.getReadableName() == null) {
                                model.setReadableName(new ArrayList<>());
                            }
                            model.getReadableName().add(child);                            

                        } // readableName
                        break;

                    // Any end-element event the loop reads stops it, including one that closes a
                    // child element that was not bound.
                    case 2:
                        done = true;

                        break;

                    default:
                        break;
                }

                if (done)
                    break;
            }

            ExiUtils.require(reader, 2, null, null);

            // The caller's context receives the finished VehicleUsers, while nextContext keeps the
            // model that the last ReadableNameBinder call stored on it.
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
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}

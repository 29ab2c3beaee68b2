/*
 * Collects the repeated depID children of one element into the string list held by a
 * DependentServiceIDType. Each type-1 event named depID is read as text by a SimpleTypeBinder on
 * the shared reader and appended to the list. Other names read nothing, and event 2 or 9 ends the
 * loop. The model is returned and stored in context.model, and I/O or decoder failures are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DependentServiceIDType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class DependentServiceIDTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext parseContext) throws BinderException {

        Object object = null;

        try {

            ExiBindingContext context = (ExiBindingContext) parseContext;

            Reader reader = context.reader;
            // Reused for every depID delegation; because it shares the parent's reader, the child
            // binder consumes that child's events from the same stream.
            ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement",
                    context.name);


            ExiUtils.require(reader, 1, null, context.name);

            DependentServiceIDType model = new DependentServiceIDType();

            // An element already closed, with the reader on event 2 or 9, yields a model whose
            // list this binder never sets.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9);

            while (!done) {
                reader.next();

                switch (reader.eventType) {
                    case 0: {
                        throw new BinderException("Invalid Xml format!");
                    }

                    case 1: {
                        // Set before the name test so the delegated binder receives the current
                        // child's name, here "depID".
                        newContext.name = reader.localName;

                        if ("depID".equals(reader.localName)) {
                            String tmp;
                            // The list is created only when the model has none, so repeated
                            // children append in document order: depID "A" then "B" gives [A, B],
                            // and duplicates are kept.
                            if (model.getDepID() == null) {
                                model.setDepID(new ArrayList<String>());
                            }
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            tmp = (String) modelBinder.parse(newContext);
                            // The returned text is added without trimming or a null check, so a
                            // null result becomes a null list entry.
                            model.getDepID().add(tmp);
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

            ExiUtils.require(reader, 2, null, null);
            object = model;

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

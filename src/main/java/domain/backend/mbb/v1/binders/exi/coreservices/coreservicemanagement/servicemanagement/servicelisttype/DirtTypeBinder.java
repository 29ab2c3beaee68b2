/*
 * Builds a DirtType from one element read off the shared EXI reader. A SimpleTypeBinder on the
 * same reader first reads each type-1 child as text. APN is then parsed with Long.parseLong, and
 * tetheringAllowed goes through Booleans.parseBoolean. Other names read nothing, and event 2 or 9
 * ends the loop. The model is returned and put in context.model, while number, I/O and decoder
 * errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DirtType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DirtTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext parseContext) throws BinderException {

        Object object = null;

        try {

            ExiBindingContext context = (ExiBindingContext) parseContext;

            Reader reader = context.reader;
            // A single child context is reused; its name is replaced with each child's local name
            // before delegation, so the child binder always receives the element it reads.
            ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement",
                    context.name);


            ExiUtils.require(reader, 1, null, context.name);

            DirtType model = new DirtType();

            // When the reader is left on event 2 or 9, the loop is skipped and both fields keep
            // whatever DirtType's constructor gives them.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9);

            while (!done) {
                reader.next();

                switch (reader.eventType) {
                    case 0: {
                        throw new BinderException("Invalid Xml format!");
                    }

                    case 1: {
                        newContext.name = reader.localName;

                        if ("APN".equals(reader.localName)) {
                            String tmp;
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            tmp = (String) modelBinder.parse(newContext);
                            // APN must be decimal text in long range: "42" becomes 42L, while "x1"
                            // or a value above 9223372036854775807 throws NumberFormatException
                            // and aborts the whole element.
                            model.setAPN(Long.parseLong(tmp));
                        } else if ("tetheringAllowed".equals(reader.localName)) {
                            String tmp;
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            tmp = (String) modelBinder.parse(newContext);
                            // The flag's text goes to Booleans.parseBoolean unchanged; a child
                            // that never appears leaves the field untouched.
                            model.setTetheringAllowed(Booleans.parseBoolean(tmp));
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

            // Called with no name, so only event type 2 is passed for the closing step, whichever
            // of 2 or 9 ended the loop.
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

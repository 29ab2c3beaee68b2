/*
 * Builds a ProtectedFunctionIdentifyVehicleResponseType from EXI events read off a shared Reader.
 * The code first confirms the reader is on the opening event for the context's name. It then steps
 * forward event by event, binds a protectedFunctionLogin child through SimpleTypeBinder, and stops
 * at event 2 or 9. Once the closing event is confirmed, the model is stored on the caller's
 * context and returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.fazit4mycar;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ProtectedFunctionIdentifyVehicleResponseTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The nested context reuses the same reader and carries the namespace URI for child
            // elements. Its name field is reset for each child element it is used for.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fazit4mycar", context.name);

            ExiUtils.require(reader, 1, null, context.name);
            ProtectedFunctionIdentifyVehicleResponseType model = new ProtectedFunctionIdentifyVehicleResponseType();
        
            // This is false after a passing require unless the reader is already on event 2 or 9,
            // in which case no child is read.
            boolean done = reader.eventType == 2 /* end element */ || reader.eventType == 9 /* end document */;

            while (!done) {
                // The first call moves past the opening event. Each later call moves past whatever
                // event the previous child binder finished on.
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        nextContext.name = reader.localName;

                        if ("protectedFunctionLogin".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // The cast requires SimpleTypeBinder to return a String here. Other
                            // types throw ClassCastException, which is not among the caught
                            // exceptions.
                            model.setProtectedFunctionLogin((String) child);
                        }
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                   }

                if (done) {
                    break;
                }
            }

            // let's check if our xml ended as we would expect it to
            ExiUtils.require(reader, 2, null, null);

            // Writing the model back lets a caller that holds only the context read the result.
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            // All three caught kinds are logged with this class name and wrapped in
            // BinderException, keeping message and cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

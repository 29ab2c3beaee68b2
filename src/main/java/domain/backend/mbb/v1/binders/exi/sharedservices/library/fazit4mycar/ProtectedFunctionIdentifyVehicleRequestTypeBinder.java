/*
 * Builds a ProtectedFunctionIdentifyVehicleRequestType from an EXI event stream by walking the
 * children of one element on a shared Reader. The opening event is checked first. The loop then
 * advances one event at a time and passes an authenticationData child to SimpleTypeBinder. It
 * stops at the first end element or end of document, and the model is stored on the caller's
 * context as well as returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.fazit4mycar;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ProtectedFunctionIdentifyVehicleRequestTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context shares this reader, so events a child binder consumes are also
            // consumed for this loop. Its name is overwritten for each child before that child's
            // binder runs.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fazit4mycar", context.name);

            ExiUtils.require(reader, 1, null, context.name);
            ProtectedFunctionIdentifyVehicleRequestType model = new ProtectedFunctionIdentifyVehicleRequestType();
        
            // This starts true only when the reader already sits on event 2 or 9, in which case
            // the loop body never runs.
            boolean done = reader.eventType == 2 /* end element */ || reader.eventType == 9 /* end document */;

            while (!done) {
                // Advancing at the top steps off the opening event on the first pass, and off the
                // event a child binder stopped on after that.
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        nextContext.name = reader.localName;

                        if ("authenticationData".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // A child result that is not a String raises ClassCastException, which
                            // none of the catch blocks below converts. Any other element name
                            // leaves the model unchanged.
                            model.setAuthenticationData((String) child);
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

            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Each caught exception is logged under this class name and rethrown as a
            // BinderException that keeps the original message and cause.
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

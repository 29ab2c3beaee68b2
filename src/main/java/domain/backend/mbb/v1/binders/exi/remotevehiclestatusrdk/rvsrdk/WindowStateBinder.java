/*
 * Reads one window-state element from the shared EXI reader into a WindowState by walking its
 * child events and handing each recognised child to a matching binder, which reads on from the
 * same reader. One child context, carrying a fixed namespace string, is reused for every child,
 * and only its name changes before each delegation. The finished model is stored on the caller's
 * context and also returned.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowId;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowState;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowStateEnum;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class WindowStateBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext_) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext_;
            Reader reader = context.reader;
            ExiBindingContext nextContext;
            // The fourth argument seeds the child name with this element's name, but each child
            // start event overwrites it before any binder sees it.
            nextContext = new ExiBindingContext(reader,null,"http://www.vehicle-backend.example/mbb/rvsRdk",context.name);
            // 1 = start element, 2 = end element, 9 = end document
            ExiUtils.require(reader, 1, null, context.name);
            WindowState model = new WindowState();

            boolean done = reader.eventType == 2 || reader.eventType == 9;
            while (!done) {
                // The reader is advanced before the switch, so the start element already passed to
                // require is not handled again as if it were a child.
                reader.next();

                switch (reader.eventType) {
                    case 9:
                    case 2:
                        done = true;
                        break;
                    case 1:

                        nextContext.name = reader.localName;

                        if ("percentOpen".equals(reader.localName)) {
                            IModelBinder bnd = new SimpleTypeBinder();
                            Object obj = bnd.parse(nextContext);
                            // The simple binder's result is cast to String and parsed as a long,
                            // e.g. 42 gives 42L. A value such as 42.5 or an empty string throws
                            // NumberFormatException, which is logged and rethrown as
                            // BinderException below.
                            model.setPercentOpen(Long.parseLong((String)obj));
                        }
                        else if ("windowId".equals(reader.localName)) {
                            IModelBinder bnd = new WindowIdBinder();
                            Object obj = bnd.parse(nextContext);
                            model.setWindowId((WindowId)obj);
                        }
                        else if ("windowStateEnum".equals(reader.localName)) {
                            IModelBinder bnd = new WindowStateEnumBinder();
                            Object obj = bnd.parse(nextContext);
                            model.setWindowStateEnum((WindowStateEnum)obj);
                        }
                        else {
                            // Children with any other name go to ExiUtils.skipElement instead of a
                            // binder, so no field is set from them.
                            ExiUtils.skipElement(reader);
                        }

                        break;
                    case 0:
                        // Event 0 is treated as malformed input and aborts the whole parse.
                        throw new BinderException("Invalid Xml format!");
                    // Event kinds not matched above are ignored, and the loop reads the next
                    // event.
                    default:
                        break;
                }

                if (done) break;
            }
            ExiUtils.require(reader, 2, null, null);

            // The result is written to the caller's context as well as returned, so the caller can
            // read it from either.
            context.model = model;
            return model;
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
    }
}

/*
 * Builds an OnlineUpdateStatusRequestType from an EXI event stream. Each top-level statusUpdate
 * child goes to StatusUpdateBinder, which reads that child through its end event before this loop
 * calls next again. Any other element is skipped, along with its contents, by counting depth. The
 * model is returned and also stored on the caller's context, and number, I/O and decoder errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequestType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.StatusUpdate;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class OnlineUpdateStatusRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader reader = exiContext.reader;
            // Every child binder shares this context, and its name is reset to each child's local
            // name just before that child is parsed.
            ExiBindingContext nestedContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/onlineUpdateStatusRequest", exiContext.name);

            ExiUtils.require(reader, 1, null, exiContext.name);

            OnlineUpdateStatusRequestType model = new OnlineUpdateStatusRequestType();
            IModelBinder binder = null;
            Object value = null;
            // Counts the unrecognised elements still open, so that their end events are not taken
            // for this element's end.
            int depth = 0;
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            // Read child elements until the enclosing element or the stream ends
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    nestedContext.name = reader.localName;
                    // Only a statusUpdate at depth 0 is bound. For an unknown element a that holds
                    // a statusUpdate, depth goes from 0 to 1 at a and from 1 to 2 at the inner
                    // statusUpdate, then back to 0 at their two ends, and the next end closes this
                    // element.
                    if (depth == 0 && "statusUpdate".equals(reader.localName)) {
                        binder = new StatusUpdateBinder();
                        value = binder.parse(nestedContext);
                        // The list is created only on the first statusUpdate, so it stays null
                        // when there is none.
                        if (model.getStatusUpdate() == null) {
                            model.setStatusUpdate(new ArrayList<StatusUpdate>());
                        }
                        model.getStatusUpdate().add((StatusUpdate) value);
                    } else {
                        depth++;
                    }
                    break;
                case 2:
                    if (depth > 0) {
                        depth--;
                    } else {
                        done = true;
                    }
                    break;
                case 9:
                    done = true;
                    break;
                default:
                    break;
                }
                if (done) {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);
            exiContext.model = model;

            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

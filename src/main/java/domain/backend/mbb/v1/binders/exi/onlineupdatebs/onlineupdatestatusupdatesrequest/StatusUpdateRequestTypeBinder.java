/*
 * Reads the statusUpdates element into a StatusUpdateRequestType by passing every statusUpdate
 * child to this package's StatusUpdateBinder and collecting the results in stream order. Each
 * child binder consumes its element through the end event before this loop calls next again. The
 * model is returned and also stored on the caller's context, and number, I/O and decoder errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatestatusupdatesrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdate;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdateRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class StatusUpdateRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader reader = exiContext.reader;
            // This context is reused for every statusUpdate child, and its name is set to the
            // child's local name right before each parse.
            ExiBindingContext nestedContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/onlineUpdateStatusUpdatesRequest", exiContext.name);

            // The reader must be on this element's start event, with the caller's name.
            ExiUtils.require(reader, 1, null, exiContext.name);

            StatusUpdateRequestType model = new StatusUpdateRequestType();
            IModelBinder binder = null;
            Object value = null;
            // If the reader starts on an end or end-of-stream event, the loop is skipped and a
            // model with no list is returned.
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            // Read child elements until the enclosing element or the stream ends
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    nestedContext.name = reader.localName;
                    if ("statusUpdate".equals(reader.localName)) {
                        binder = new StatusUpdateBinder();
                        value = binder.parse(nestedContext);
                        // The list is created on the first statusUpdate only, so it is null rather
                        // than empty when none appears. Two updates give a two-element list.
                        if (model.getStatusUpdate() == null) {
                            model.setStatusUpdate(new ArrayList<StatusUpdate>());
                        }
                        model.getStatusUpdate().add((StatusUpdate) value);
                    }
                    break;
                case 2:
                    done = true;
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

            // The reader must be on an end event here, which is where StatusUpdateRequestBinder
            // continues after this parse returns.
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

/*
 * Reads one statusUpdate of the status updates request into this package's StatusUpdate model. The
 * timestamp, code and detailText children are parsed as text through SimpleTypeBinder, and
 * timestamp and code are then converted to their typed values. Each child binder reads its element
 * through the end event, so the loop's next call moves to the next sibling. The model is returned
 * and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatestatusupdatesrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdate;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class StatusUpdateBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader reader = exiContext.reader;
            // The three simple-type parses share this context; its name is replaced by each
            // child's local name, and its namespace is that of the status updates request.
            ExiBindingContext nestedContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/onlineUpdateStatusUpdatesRequest", exiContext.name);

            // The reader must start on this element's start event, with the caller's name.
            ExiUtils.require(reader, 1, null, exiContext.name);

            StatusUpdate model = new StatusUpdate();
            IModelBinder binder = null;
            Object value = null;
            // If the reader already sits on an end or end-of-stream event, no children are read
            // and an empty model is returned.
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            // Read child elements until the enclosing element or the stream ends
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1:
                    nestedContext.name = reader.localName;
                    if ("timestamp".equals(reader.localName)) {
                        binder = new SimpleTypeBinder();
                        value = binder.parse(nestedContext);
                        model.setTimestamp(DatatypeHandler.parseDateTime((String) value));
                    } else if ("code".equals(reader.localName)) {
                        binder = new SimpleTypeBinder();
                        value = binder.parse(nestedContext);
                        // Long.parseLong accepts only a signed decimal integer in long range: "-7"
                        // gives -7L, while "" or "7.0" throws NumberFormatException, which the
                        // catch below turns into a BinderException.
                        model.setCode(Long.parseLong((String) value));
                    } else if ("detailText".equals(reader.localName)) {
                        binder = new SimpleTypeBinder();
                        value = binder.parse(nestedContext);
                        // A child name seen twice keeps only the last value, because each
                        // occurrence calls the setter again.
                        model.setDetailText((String) value);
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

            // The reader must end on an end event, which is where the calling binder expects it.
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

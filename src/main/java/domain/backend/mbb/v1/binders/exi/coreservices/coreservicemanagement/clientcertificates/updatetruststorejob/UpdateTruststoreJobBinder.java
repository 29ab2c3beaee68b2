/*
 * Reads an UpdateTruststoreJob from the EXI event stream, starting on whatever event the reader is
 * on without first checking for a start. Each event of type 1 is dispatched by local name to
 * SimpleTypeBinder for four string fields, with one child context reused and renamed before each
 * call. Other start events are passed to ExiUtils.skipElement, except the very first. The loop
 * ends on type 2 or 9, after which type 2 is checked and the model is stored on the caller's
 * context. Number-format, I/O and decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for class UpdateTruststoreJob
 */
public class UpdateTruststoreJobBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;
            ExiBindingContext newCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", ctx.name);
            UpdateTruststoreJob model = new UpdateTruststoreJob();
            // If the reader starts on type 2 or 9, the loop never runs and an empty model is
            // returned.
            boolean endOfDocument = reader.eventType == 2 || reader.eventType == 9;
            // The first pass sees this element's own start event, which is not skipped.
            boolean pastOwnStart = false;
            while (!endOfDocument) {
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Renaming the shared child context gives each nested binder its own
                        // element's name, since the context was created with the parent's name.
                        newCtx.name = reader.localName;
                        if ("caCertSignature".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object element = binder.parse(newCtx);
                            model.setCaCertSignature((String)element);
                        }
                        else if ("truststoreURLServiceID".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object element = binder.parse(newCtx);
                            model.setTruststoreURLServiceID((String)element);
                        }
                        else if ("truststoreURLRelativeURL".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object element = binder.parse(newCtx);
                            model.setTruststoreURLRelativeURL((String)element);
                        }
                        else if ("registerAndPairingURI".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object element = binder.parse(newCtx);
                            model.setRegisterAndPairingURI((String)element);
                        }
                        else if (pastOwnStart) {
                            ExiUtils.skipElement(reader);
                        }
                        break;
                    case 2:
                        endOfDocument = true;
                        break;
                    case 9:
                        endOfDocument = true;
                        break;
                    default:
                        break;
                }
                // Leaving the loop before reader.next() keeps the reader on the closing event, so
                // the check after the loop sees that same event.
                if (endOfDocument) {
                    break;
                }
                // This flag is set only after the first event has been handled, so every later
                // unknown start event is skipped; the reader then moves once per pass, after
                // dispatch.
                pastOwnStart = true;
                reader.next();
            }
            // Unlike the other binders, no type 1 check precedes this one, so only the closing
            // event is verified.
            ExiUtils.require(reader, 2, null, null);
            ctx.model = model;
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

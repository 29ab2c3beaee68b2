/*
 * Binds a DWA push notification request from an EXI event stream. It checks the opening event for
 * the context's element and builds an empty DWAPushNotificationRequest. It fills the request's
 * notification only when that element is named DWAPushNotification, handing the shared reader to
 * DWAPushNotificationTypeBinder. It then requires an end event and stores the model on the
 * caller's context as well as returning it. Number and I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.dwapushnotification.dwapushnotificationsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.dwapushnotification.dwapushnotification.DWAPushNotificationTypeBinder;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAPushNotificationType;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotificationsync.DWAPushNotificationRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for class 'DWAPushNotificationRequestBinder'
 */
public class DWAPushNotificationRequestBinder implements IModelBinder {

    /**
     * {@inheritDoc}
     */
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            // The child context shares this binder's reader and carries over the parent's element
            // name, so the delegated binder is called for the same element name this binder
            // received.
            ExiBindingContext childBindingContext = new ExiBindingContext(reader, null,
                    "http://www.carmaker.example/mbb/dwaPushNotification", exiBindingContext.name);
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            //TODO: add check for expected attributes
            DWAPushNotificationRequest model = new DWAPushNotificationRequest();

            // For any other element name the notification stays unset, and the method goes
            // straight to the end-event check with an empty model.
            if ("DWAPushNotification".equals(exiBindingContext.name)) {
                IModelBinder modelBinder = new DWAPushNotificationTypeBinder();

                Object attrib1 = modelBinder.parse(childBindingContext);
                model.setDWAPushNotification((DWAPushNotificationType) attrib1);
            }


            // Runs after any delegated binder has read from the shared reader, so it checks
            // wherever that binder left the stream, this time with a null name instead of the
            // element name.
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = model;

            return model;

        } catch (NumberFormatException e) {
            String msg = "Error while trying to parse string into a number";
            Log.e(getClass().getName(), msg, e);
            // The caught exception's own message, not the logged text, becomes the BinderException
            // message, and the cause is kept.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            String msg = "I/O error while binding";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

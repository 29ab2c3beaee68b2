package domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeyvtannotificationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Realises the mapping between the EXI Stream and the class {@link MobileDeviceKeyVtanNotificationType}.
 * @see MobileDeviceKeyVtanNotificationType
 */
public class MobileDeviceKeyVtanNotificationTypeBinder implements IModelBinder {
    /**
     * Binds EXI from an input stream into a custom object.
     *
     * @param binding context
     * @return model object
     * @throws BinderException error while binding data
     */
    @Override
    public Object parse(BindingContext binding) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) binding;
            Reader reader = context.reader;

            // Context handed to the binders of the child elements
            ExiBindingContext child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob", context.name);

            MobileDeviceKeyVtanNotificationType result = new MobileDeviceKeyVtanNotificationType();
            // If the reader already sits on an end event, the loop is skipped and the require
            // below checks it at once.
            boolean end = (reader.eventType == 2) ||
                    (reader.eventType == 9);

            // Loop until end of char values
            while (!end) {
                // Branch according to the event type
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // The child binder then processes data for this child element
                        child.name = reader.localName;

                        // The child binder leaves the reader on the child's end event; the next()
                        // at the end of this pass then moves past it, so that end event does not
                        // stop this loop.
                        if ("ttlVtanNotification".equals(reader.localName)) {
                            IModelBinder b = new SimpleTypeBinder();
                            Object o = b.parse(child);
                            // The cast assumes SimpleTypeBinder returns a String here.
                            result.setTtlVtanNotification(DatatypeHandler.parseDateTime((String) o));
                        }
                        break;
                    case 2:
                        end = true;
                        break;
                    case 9:
                        end = true;
                        break;
                    default:
                        break;
                }

                // Stops before advancing, so the reader is left on the end event that the require
                // below checks.
                if (end) {
                    break;
                }
                // Advance in the in stream letting the reader parse into an event
                reader.next();
            }

            // Make sure that the stream is going to end
            ExiUtils.require(reader, 2, null, null);

            // Set the value to the model context
            context.model = result;

            // Return the concrete model
            return result;
        } catch (NumberFormatException e) {
            // Number parsing errors from child values are wrapped like the other failures.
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

/*
 * Builds a DWAPushNotificationType from one EXI element. After the start element is required, the
 * loop reads events until type 2 (end element) or 9: attribute events go to handleAttribute, which
 * sets the four enum fields by attribute name, a child "utcTime" is read as text by
 * SimpleTypeBinder and converted with DatatypeHandler.parseDateTime, and every other child element
 * is skipped through ExiUtils.skipElement. One child context on the same reader is reused for each
 * child. Number-format, I/O and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.dwapushnotification.dwapushnotification;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAActiveStateType;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAAlarmReasonType;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAAlarmStateType;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAPushNotificationType;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWARestrictionType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class binds the model of {@code DWAPushNotificationType}.<br/>
 *
 */
public class DWAPushNotificationTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader _reader = context.reader;
            // Created once and reused for every child element; only its name is changed per child.
            ExiBindingContext nextBindingContext = new ExiBindingContext( //
                    _reader, null, //
                    "http://www.vendor.example/mbb/dwaPushNotification", //
                    context.name); //
            // 1: start element
            ExiUtils.require(_reader, 1, null, context.name);

            // Created up front, so an element with no attributes or children still yields a
            // non-null model.
            DWAPushNotificationType model = new DWAPushNotificationType();
            boolean open = true;
            open = _reader.eventType != 2;
            open = open && 9 != _reader.eventType;
            while (open) {
                _reader.next();
                switch (_reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 9:
                    open = false;
                    break;
                case 2:
                    open = false;
                    break;
                // Text directly inside the notification element is ignored.
                case 4:
                    break;
                case 1:
                    // The child's local name is copied into the shared context before delegating,
                    // so the nested binder sees the element it is asked to bind.
                    nextBindingContext.name = _reader.localName;
                    if ("utcTime".equals(_reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object obj = binder.parse(nextBindingContext);
                        // SimpleTypeBinder's result is cast to String and parsed here, so the
                        // model holds a date-time rather than the raw text.
                        model.setUtcTime(DatatypeHandler.parseDateTime((String) obj));
                    } else {
                        // Unknown children are skipped whole so their content is not read as
                        // events of this element.
                        ExiUtils.skipElement(_reader);
                    }
                    break;
                case 3:
                    // 3: attribute
                    handleAttribute(_reader, model);
                    break;
                // Any other event type is ignored and the loop continues.
                default:
                    break;
                }
                if (!open) {
                    break;
                }

            }
            // 2: end element
            ExiUtils.require(_reader, 2, null, null);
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

    /**
     * Matches the current attribute by local name and converts its value with that enum's
     * fromString; attributes with any other name are ignored, and a repeated attribute overwrites
     * the earlier value.
     */
    private void handleAttribute(Reader _reader, DWAPushNotificationType model) throws EFXException, IOException {
        String attributeName = _reader.localName;
        if ("dwaActiveState".equals(attributeName)) {
            model.setDwaActiveState(DWAActiveStateType.fromString(_reader.value));
        } else if ("dwaAlarmReason".equals(attributeName)) {
            model.setDwaAlarmReason(DWAAlarmReasonType.fromString(_reader.value));
        } else if ("dwaAlarmState".equals(attributeName)) {
            model.setDwaAlarmState(DWAAlarmStateType.fromString(_reader.value));
        } else if ("dwaRestriction".equals(attributeName)) {
            model.setDwaRestriction(DWARestrictionType.fromString(_reader.value));
        }
    }
}

/*
 * Decodes an element holding a DWARestrictionType enumeration value from the EXI reader. It
 * requires the start element, then advances until event type 2 (end element) or 9, converting
 * characters events with DWARestrictionType.fromString, and finally requires the end element and
 * stores the result in the context. If the element carries no characters event, the model stays
 * null.
 */
package domain.backend.mbb.v1.binders.exi.dwapushnotification.dwapushnotification;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWARestrictionType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class binds the model for the enumeration type {@code DWARestrictionType}.<br/>
 *
 */
public class DWARestrictionTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader _reader = context.reader;
            // 1: start element
            ExiUtils.require(_reader, 1, null, context.name);

            DWARestrictionType model = null;
            boolean open = true;
            // If the reader is already on event 2 or 9, no event is read here and null is
            // returned.
            open = _reader.eventType != 2;
            open = open && 9 != _reader.eventType;
            while (open) {
                _reader.next();
                switch (_reader.eventType) {
                case 0:
                    Log.e(getClass().getName(), "Invalid Xml format!");
                    throw new BinderException("Invalid Xml format!");
                case 9:
                    open = false;
                    break;
                case 2:
                    open = false;
                    break;
                // Every characters event overwrites the model, so with text in several events only
                // the last value remains.
                case 4:
                    // 4: characters
                    model = DWARestrictionType.fromString(_reader.value);
                    break;
                // Nested start elements are let through without skipping, so their text is
                // converted as if it were this element's value.
                case 1:
                    break;
                // Other event types, for example 3 (attribute), cause a BinderException.
                default:
                    Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                    throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                // The switch's break only exits the switch; this exits the loop after event 2 or 9
                // so the reader is not advanced further.
                if (!open) {
                    break;
                }

            }
            // 2: end element
            ExiUtils.require(_reader, 2, null, null);
            context.model = model;
            return model;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

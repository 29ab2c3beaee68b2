package domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeyvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.KeyType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Realises the mapping between the EXI Stream and the class {@link KeyType}.
 * @see KeyType
 */
public class KeyTypeBinder implements IModelBinder {

    /**
     * Binds EXI from an input stream into a class {@link java.lang.Enum}.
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

            // Stays null if the element closes without a character event, so an empty element
            // binds to a null model rather than failing.
            KeyType result = null;
            // Makes sure the current stream is a valid MBB XML document
            ExiUtils.require(reader, 1, null, context.name);

            // If require left the reader already on an end event, the loop body never runs and no
            // further event is consumed.
            boolean end = (reader.eventType == 2) ||
                    (reader.eventType == 9);

            // Loop until end of char values
            while (!end) {
                // Advances in the in stream letting the reader parse into an event
                reader.next();

                // Branches according to the event type
                switch (reader.eventType) {
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    // A nested start element is passed over without descending into it; its text
                    // would still reach case 4.
                    case 1:
                        break;
                    case 2:
                        end = true;
                        break;
                    case 4:
                        // A later character event overwrites an earlier one, so only the last text
                        // chunk of the element is kept.
                        result = KeyType.fromString(reader.value);
                        break;
                    case 9:
                        end = true;
                        break;
                    default:
                        // Any event other than start, end, characters or event 9 aborts binding
                        // instead of being skipped, unlike the composite binders.
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }

                if (end) {
                    break;
                }
            }
            // Makes sure that the stream is going to end
            ExiUtils.require(reader, 2, null, null);

            // Sets the value to the model context
            context.model = result;

            // Return the concrete model
            return result;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            // Both I/O and decoder failures surface to callers as BinderException, with the cause
            // kept for diagnosis.
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

package domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeyvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.StatusReasonType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Realises the mapping between the EXI Stream and the class {@link StatusReasonType}.
 * @see StatusReasonType
 */
public class StatusReasonTypeBinder implements IModelBinder {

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

            // Remains null if no character event arrives before the end event.
            StatusReasonType result = null;
            // Makes sure the current stream is a valid MBB XML document
            ExiUtils.require(reader, 1, null, context.name);

            // When the reader already sits on an end event, nothing more is consumed.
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
                    case 1:
                        break;
                    case 2:
                        end = true;
                        break;
                    case 4:
                        // Only the last character event before the end is kept.
                        result = StatusReasonType.fromString(reader.value);
                        break;
                    case 9:
                        end = true;
                        break;
                    default:
                        // Any other event type aborts binding rather than being skipped.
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
            // Both failure kinds reach callers as BinderException with the cause attached.
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

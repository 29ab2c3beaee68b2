package domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeyvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.OnOffStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Realises the mapping between the EXI Stream and the class {@link OnOffStateType}.
 * @see OnOffStateType
 */
public class OnOffStateTypeBinder implements IModelBinder {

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

            OnOffStateType result = null;
            // Make sure the current stream is a valid MBB XML document
            ExiUtils.require(reader, 1, null, context.name);

            // An element already on its end event yields a null result without reading further.
            boolean end = (reader.eventType == 2) ||
                    (reader.eventType == 9);

            // Loop until end of char values
            while (!end) {
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    // A nested start element is not entered; its text still reaches case 4.
                    case 1:
                        break;
                    case 2:
                        end = true;
                        break;
                    case 4:
                        // A later character event replaces an earlier value; only the last text
                        // chunk counts.
                        result = OnOffStateType.fromString(reader.value);
                        break;
                    case 9:
                        end = true;
                        break;
                    default:
                        // Unexpected event types abort binding rather than being skipped.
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
            // I/O and decoder errors are both wrapped, keeping the original cause.
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}

/*
 * Reads an enumerated RepairAdviceCode from the text content of one element. The loop advances the
 * shared Reader and converts each characters event with RepairAdviceCode.fromString, then stops at
 * an end element or event 9. Only start element, characters, end element, 9 and 0 events are
 * accepted, and any other event type, attributes included, aborts with a BinderException. The
 * result is stored on the context and returned, and it stays null when no text was read.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatecommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds an EXI stream onto a model of type {@link RepairAdviceCode}.
 */
public class RepairAdviceCodeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext eCon = (ExiBindingContext) context;
            Reader reader = eCon.reader;

            ExiUtils.require(reader, 1, null, eCon.name);

            // The value stays null unless a characters event arrives, so an empty element yields
            // null rather than a default constant.
            RepairAdviceCode value = null;
            boolean isFinished = (reader.eventType == 2) || (reader.eventType == 9);

            while (!isFinished)
            {
                reader.next();

                switch (reader.eventType)
                {
                case 1: // start element
                    // Start elements are passed over without changing state.
                    break;

                case 4: // characters
                    // A second characters event replaces the first conversion; only the last text
                    // read is kept.
                    value = RepairAdviceCode.fromString(reader.value);
                    break;

                case 2: // end element
                    isFinished = true;
                    break;
                    
                case 9:
                    isFinished = true;
                    break;
                    
                case 0:
                    Log.e(this.getClass().getName(), "Invalid Xml format!");
                    throw new BinderException("Invalid Xml format!");
                    
                default:
                    // This includes attribute events (3), so an element carrying any attribute
                    // cannot be bound here.
                    Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                    throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
            }

            ExiUtils.require(reader, 2, null, null);
            // The enum value, or null, is placed on the caller's context as well as returned.
            eCon.model = value;
            return value;
        }
        catch (IOException ex)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (EFXException ex)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}

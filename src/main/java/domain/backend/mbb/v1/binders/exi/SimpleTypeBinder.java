/*
 * Reads the text content of one element from the shared reader and returns it as a String. The
 * reader must sit on the element's start event. The loop advances one event at a time, keeps the
 * value of each type-4 event, and ends on event type 2 or 9, leaving the reader there for the
 * caller. The result is also stored in the context's model.
 */
package domain.backend.mbb.v1.binders.exi;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SimpleTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            String value = null;

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            // If the reader is already on type 2 or 9, no events are read and the value stays
            // empty.
            boolean stop = reader.eventType == 2 || reader.eventType == 9;
            while (!stop)
            {
                reader.next();

                switch (reader.eventType)
                {
                    case 0:
                        String msg = "Invalid Xml format!";
                        Log.e(this.getClass().getName(), msg);
                        throw new BinderException(msg);
                    case 2:
                        stop = true;
                        break;
                    case 4:
                        // A later type-4 event overwrites an earlier one, so text events "ab" then
                        // "cd" yield "cd".
                        value = reader.value;
                        break;
                    case 9:
                        stop = true;
                        break;
                    // Any event other than 0, 2, 4 or 9, such as a nested element, fails the bind.
                    default:
                        msg = "Did not found eventType EV_CHARACTERS for SimpleType handling";
                        Log.e(this.getClass().getName(), msg);
                        throw new BinderException(msg);
                }

                if (stop)
                {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);

            // An element with no text (its start event followed directly by type 2) binds as the
            // empty string rather than null.
            if (value == null)
            {
                value = "";
            }

            exiBindingContext.model = value;
            return value;
        } catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

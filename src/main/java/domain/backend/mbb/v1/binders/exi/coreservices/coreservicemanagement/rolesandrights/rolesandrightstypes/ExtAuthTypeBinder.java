/*
 * Converts an EXI element's text into an ExtAuthType. parse first checks the reader against event
 * type 1 and the context's name. Unless the reader is already on type 2 or 9, it then reads events
 * until one of those two appears. Type 1 events are ignored, each type 4 value is handed to
 * ExtAuthType.fromString, and type 0 or any unlisted type ends with BinderException. After the
 * loop it checks type 2, writes the value into the context and returns it. I/O and decoder
 * failures are logged and rethrown.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI enum parser.
 */
public class ExtAuthTypeBinder implements IModelBinder
{
    /**
     * Parses the body XML and populates the enum.
     *
     * @param ctx
     *            The XML binding context
     * @return enum
     * @throws BinderException
     */
    @Override
    public Object parse(final BindingContext ctx) throws BinderException
    {
        try
        {
            ExiBindingContext exiCtx = (ExiBindingContext) ctx;
            Reader reader = exiCtx.reader;
            // This remains null if the loop ends without any type 4 event. An element with no text
            // therefore yields null, as long as the last check accepts the reader's position.
            ExtAuthType extAuthType = null;
            ExiUtils.require(reader, 1, null, exiCtx.name);
            // If the reader already sits on type 2 or 9 after the first check, the while loop is
            // bypassed entirely.
            boolean complete = reader.eventType == 2 || reader.eventType == 9;
            while (!complete)
            {
                reader.next();
                switch (reader.eventType)
                {
                    case 1:
                        break;
                    case 4:
                        // A later type 4 event replaces any earlier result, so only the last text
                        // counts. Handling of unrecognised strings belongs to fromString.
                        extAuthType = ExtAuthType.fromString(reader.value);
                        break;
                    case 2:
                        complete = true;
                        break;
                    case 9:
                        complete = true;
                        break;
                    case 0:
                        Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    // Any event type outside the listed cases is treated as an error, which limits
                    // the element's content to those event types.
                    default:
                        Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                // A break inside a switch only exits the switch, so this check is what actually
                // ends the while loop.
                if (complete)
                {
                    break;
                }
            }
            // The reader was not advanced after the event that ended the loop, so this check
            // inspects that type 2 or 9 event.
            ExiUtils.require(reader, 2, null, null);
            exiCtx.model = extAuthType;
            return extAuthType;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

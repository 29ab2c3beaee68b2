/*
 * Binds one element's text to a RoamingStatusType through RoamingStatusType.fromString. parse
 * checks the opening event, then handles only event types 9, 0, 1, 2 and 4, and any other type is
 * logged and turned into a BinderException. The object from the last type 4 event is stored in
 * ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.RoamingStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RoamingStatusTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext)context;
            Reader reader = ctx.reader;
            // obj stays null when no type 4 event arrives before the end, so both the return value
            // and ctx.model can be null.
            RoamingStatusType obj = null;
            ExiUtils.require(reader, 1, null, ctx.name);
            boolean endElementReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endElementReached) {
                reader.next();
                switch (reader.eventType) {
                    case 9:
                        endElementReached = true;
                        break;
                    case 0:
                        Log.e(this.getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        break;
                    case 2:
                        endElementReached = true;
                        break;
                    case 4:
                        // Each text event replaces obj. reader.value is passed on unchanged, with
                        // no null-to-empty mapping as in the other binders.
                        obj = RoamingStatusType.fromString(reader.value);
                        break;
                    // Unlike the sibling binders, an event type not listed above aborts the parse
                    // instead of being skipped.
                    default:
                        Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (endElementReached)
                    break;
            }
            // The loop must end with the reader on a type 2 event; require checks that with no
            // names given.
            ExiUtils.require(reader, 2, null, null);
            ctx.model = obj;
            return obj;
        }
        catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}

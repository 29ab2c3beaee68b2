/*
 * Reads a stop-mode reason enum value from the text inside the current element. After checking the
 * start element named in the context, it steps events until an end element or end of document,
 * converting each character event with StopModeReasonType.fromString. The result is returned and
 * stored in the context. It stays null when no character event arrives.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.StopModeReasonType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This is the Exi Enum binder for StopModeReasonType
 *
 */

public class StopModeReasonTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext oCtx = (ExiBindingContext)context;

            Reader rdr = oCtx.reader;
            StopModeReasonType model = null;

            // event types: 0 invalid, 1 start element, 2 end element, 4 characters, 9 end document
            ExiUtils.require(rdr, 1, null, oCtx.name);

            // This is normally false right after the start-element check, so at least one event is
            // read.
            boolean bEndProcess = rdr.eventType == 2 || rdr.eventType == 9;
            while(!bEndProcess) {
                rdr.next();
                switch(rdr.eventType) {
                    case 9:
                        bEndProcess = true;
                        break;
                    case 0:
                        String sMsg = "Invalid Xml format!";
                        Log.e(getClass().getName(), sMsg);
                        throw new BinderException(sMsg);
                    // Nested start elements are skipped, but their character events still reach
                    // the case below and set the model.
                    case 1:
                        //do nothing here
                        break;
                    case 4:
                        // If several character events arrive, each one overwrites the previous
                        // value, so the last text decides the result.
                        model = StopModeReasonType.fromString(rdr.value);
                        break;
                    case 2:
                        bEndProcess = true;
                        break;
                    // Any event type not listed above fails the binding instead of being skipped.
                    default:
                        //error
                        sMsg = "Did not found eventType EV_CHARACTERS for enum handling";
                        Log.e(getClass().getName(), sMsg);
                        throw new BinderException(sMsg);
                }
                if(bEndProcess) {
                    //we got end of element, end of document
                    break;
                }

            }


            // The reader is left on this end element. When this binder is called from the
            // announcement binder, that binder's next step moves past it.
            ExiUtils.require(rdr, 2, null, null);
            oCtx.model = model;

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

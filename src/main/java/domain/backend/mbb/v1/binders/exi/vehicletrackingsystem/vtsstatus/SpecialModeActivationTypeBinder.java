/*
 * Builds a SpecialModeActivationType from the attributes of one element in the shared EXI reader,
 * and serves as the per-item binder for special-mode lists. parse checks the start tag named in
 * the context it receives and sends attribute events (3) to handleAttribute. It ignores child
 * content apart from noting child names in a local context, and stops at event 2 or 9. It then
 * checks the end tag and stores the model in the received context before returning it.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeActivationType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SpecialModeActivationTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            // When called from the list binder, bc is that binder's shared child context. So
            // bc.name is the item element's name, and bc.model is overwritten with each item built
            // here.
            ExiBindingContext bc = (ExiBindingContext)ctx;
            Reader r = bc.reader;
            
            ExiBindingContext current = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/vtsStatus", bc.name);

            // require START_TAG
            ExiUtils.require(r, 1, null, bc.name);

            // create new instance of model
            SpecialModeActivationType model = new SpecialModeActivationType();

            // Evaluated after the start-tag check. A reader already at event 2 or 9 goes directly
            // to the end-tag check and returns a model on which no setter was called.
            boolean end = (r.eventType == 2 || r.eventType == 9);
            while (!end) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        current.name = r.localName;
                        break;

                    case 2:
                        end = true;
                        break;

                    case 3:
                        handleAttribute(r, model);
                        break;

                    case 9:
                        end = true;
                        break;

                    default:
                        // nothing
                        break;
                }

                if (end) {
                    break;
                }
            }

            // require END_TAG
            ExiUtils.require(r, 2, null, null);

            // set model and return it
            bc.model = model;
            return model;
            
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
            
        } catch (IOException iox) {
            Log.e(getClass().getName(), "I/O error while binding", iox);
            throw new BinderException(iox.getMessage(), iox);
            
        } catch (EFXException efxx) {
            Log.e(getClass().getName(), "EXI decoder error", efxx);
            throw new BinderException(efxx.getMessage(), efxx);
            
        }
    }
    
    /**
     * Maps endTime through DatatypeHandler.parseDateTime and specialMode through
     * SpecialModeType.fromString. Any other attribute name is ignored, so an element carrying only
     * specialMode leaves endTime unset.
     */
    private void handleAttribute(Reader r, SpecialModeActivationType model) throws EFXException, IOException {
        String name = r.localName;
        
        if ("endTime".equals(name)) {
            model.setEndTime(DatatypeHandler.parseDateTime(r.value));

        } else if ("specialMode".equals(name)) {
            model.setSpecialMode(SpecialModeType.fromString(r.value));

        }
    }
}

/*
 * Collects the SpecialMode child elements of one element from the shared EXI reader into a
 * SpecialModeListType. parse checks the start tag named in the caller's context. For every child
 * start tag named SpecialMode, it hands the reader to SpecialModeActivationTypeBinder through a
 * local context and appends the item that binder returns. The loop stops at event 2 or 9, after
 * which the end tag is checked and the list model is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeActivationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class SpecialModeListTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            ExiBindingContext bc = (ExiBindingContext)ctx;
            Reader r = bc.reader;
            
            // Shared by every item. Its name is set to the child's local name just before
            // delegation, so the item binder's start-tag check matches, and the item binder writes
            // each item into this context's model field.
            ExiBindingContext current = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/vtsStatus", bc.name);
            
            IModelBinder binder = null;

            // require START_TAG
            ExiUtils.require(r, 1, null, bc.name);

            // create new instance of model
            SpecialModeListType model = new SpecialModeListType();

            boolean end = (r.eventType == 2 || r.eventType == 9);
            while (!end) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        current.name = r.localName;
                        // The name test is case-sensitive, so only children named exactly
                        // SpecialMode become items; other children are only recorded in current.
                        if ("SpecialMode".equals(r.localName)) {
                            binder = new SpecialModeActivationTypeBinder();
                            Object refObject = binder.parse(current);
                            // The list is created only when getSpecialMode() returns null, so
                            // later items append to the same list in document order. For example,
                            // three SpecialMode children give a list of size three.
                            if (model.getSpecialMode() == null) {
                                model.setSpecialMode(new ArrayList<SpecialModeActivationType>());
                            }
                            model.getSpecialMode().add((SpecialModeActivationType)refObject);

                        }

                        break;

                    case 2:
                        end = true;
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
}

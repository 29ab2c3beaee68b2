/*
 * Builds a ControllerInfoType from the attributes of the element the reader is on; nothing is
 * bound from child elements. parse walks the events after the start check and sends each attribute
 * event to handleAttribute, which matches the attribute's local name against eight names and calls
 * the matching setter. The first close event or event 9 ends the walk. The reader is then checked
 * on a close event, and the model is stored in the caller's context and returned. Decoder, I/O and
 * number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ControllerInfoTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx           = (ExiBindingContext)context;
            Reader r = ctx.reader;

            ExiBindingContext bindingContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", ctx.name);

            ExiUtils.require(r, 1, null, ctx.name);
            ControllerInfoType model = new ControllerInfoType();
            // event 1 opens an element, 2 closes it, 3 carries an attribute; 9 also ends the loop, 0 is rejected
            boolean finished = r.eventType == 2 || r.eventType == 9;
            while (!finished) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Child start events only record their name. No depth is counted, so the
                        // loop ends at the first close event it meets, whichever element that
                        // close belongs to.
                        bindingContext.name = r.localName;
                        break;
                    case 2:
                        finished = true;
                        break;
                    case 9:
                        finished = true;
                        break;
                    case 3:
                        // Attributes are applied in stream order, and a repeated name calls its
                        // setter again, so the last value stays.
                        handleAttribute(r, model);
                        break;
                }
                if (finished) break;
            }
            ExiUtils.require(r, 2, null, null);

            ctx.model = model;
            return model;

        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Reads the attribute at the reader's current position: r.localName picks the field and
     * r.value gives its text. Matching is case-sensitive through String.equals, and names other
     * than the eight listed are ignored. A null value is stored as an empty string, so masterDA
     * with a null value gives getMasterDA() "", while a field whose attribute never appears has
     * its setter never called.
     */
    private void handleAttribute(Reader r, ControllerInfoType model) throws EFXException, IOException {
        String name = r.localName;
        if ("masterDA".equals(name)) {
            String attributeValue = r.value;
            model.setMasterDA(attributeValue == null ? "" : attributeValue);
        }
        else if ("slaveDA".equals(name)) {
            String attributeValue = r.value;
            model.setSlaveDA(attributeValue == null ? "" : attributeValue);
        }
        else if ("name".equals(name)) {
            String attributeValue = r.value;
            model.setName(attributeValue == null ? "" : attributeValue);
        }
        else if ("hwnumber".equals(name)) {
            String attributeValue = r.value;
            model.setHwnumber(attributeValue == null ? "" : attributeValue);
        }
        else if ("swnumber".equals(name)) {
            String attributeValue = r.value;
            model.setSwnumber(attributeValue == null ? "" : attributeValue);
        }
        else if ("hwv".equals(name)) {
            String attributeValue = r.value;
            model.setHwv(attributeValue == null ? "" : attributeValue);
        }
        else if ("swv".equals(name)) {
            String attributeValue = r.value;
            model.setSwv(attributeValue == null ? "" : attributeValue);
        }
        else if ("fazitId".equals(name)) {
            String attributeValue = r.value;
            model.setFazitId(attributeValue == null ? "" : attributeValue);
        }
    }
}

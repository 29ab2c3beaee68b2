/*
 * Builds a ReleaseInfoType from the release and variant attributes of the element the reader is
 * on. The loop counts nesting depth, so only this element's own attributes are bound and nested
 * elements are passed over. Only a close at depth 0, or event 9, ends the walk. The reader is then
 * checked on a close event, and the model is stored in the caller's context and returned. Decoder,
 * I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ReleaseInfoType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ReleaseInfoTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx           = (ExiBindingContext)context;
            Reader r = ctx.reader;

            ExiBindingContext bindingContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", ctx.name);

            ExiUtils.require(r, 1, null, ctx.name);
            ReleaseInfoType model = new ReleaseInfoType();
            // event 1 opens an element, 2 closes it, 3 carries an attribute; 9 also ends the loop, 0 is rejected
            boolean finished = r.eventType == 2 || r.eventType == 9;
            // Counts the nested elements opened below this one; 0 means the reader is at this
            // element's own level.
            int depth = 0;
            while (!finished) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        bindingContext.name = r.localName;
                        depth++;
                        break;
                    case 2:
                        // A close at positive depth belongs to a nested element and only unwinds
                        // one level. Example: release="a", then child x with variant="b", then x's
                        // close, then this close. release is set, variant is skipped at depth 1,
                        // depth goes back to 0, and the second close ends the loop.
                        if (depth > 0) {
                            depth--;
                            break;
                        }
                        finished = true;
                        break;
                    case 9:
                        finished = true;
                        break;
                    case 3:
                        // Attributes seen inside nested elements are ignored, so a nested
                        // attribute named release or variant cannot overwrite this element's
                        // values.
                        if (depth == 0) {
                            handleAttribute(r, model);
                        }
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
     * Maps the current attribute's local name to release or variant. Other names are ignored, and
     * a null value is stored as an empty string.
     */
    private void handleAttribute(Reader r, ReleaseInfoType model) throws EFXException, IOException {
        String name = r.localName;
        if ("release".equals(name)) {
            String attributeValue = r.value;
            model.setRelease(attributeValue == null ? "" : attributeValue);
        }
        else if ("variant".equals(name)) {
            String attributeValue = r.value;
            model.setVariant(attributeValue == null ? "" : attributeValue);
        }
    }
}

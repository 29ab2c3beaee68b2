/*
 * Reads a deactivate-geo-fence element, whose only data is the geoFenceId attribute, into a
 * DeactivateGeoFenceType. parse checks the opening event, then steps the Reader forward, passing
 * attribute events to handleAttribute and stopping at the first end element or end of document.
 * Start elements are recorded in the child context, but no nested binder is called for them.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFenceType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DeactivateGeoFenceTypeBinder implements IModelBinder {

    public DeactivateGeoFenceTypeBinder() {}

    public Object parse(BindingContext context) throws BinderException {
        boolean parseDone = false;
        try {
            String targetNamespace = "http://www.vw.com/mbb/geoFencing";
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader decoder = exiContext.reader;

            ExiBindingContext childContext = new ExiBindingContext(decoder, null, targetNamespace, exiContext.name);

            // Checked before the loop with code 1, the start-element code in the switch, and with
            // the name the caller recorded.
            ExiUtils.require(decoder, 1, null, exiContext.name);

            DeactivateGeoFenceType model = new DeactivateGeoFenceType();

            // 2 = end element, 9 = end document
            parseDone = decoder.eventType == 2 || decoder.eventType == 9;

            while (!parseDone) {
                // next() comes first so that the checked opening event is not dispatched again.
                decoder.next();

                switch(decoder.eventType) {
                    case 0: // invalid token
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        // Only the name is recorded. The child's contents are not read here, so
                        // the loop then stops at the next end element it reaches.
                        childContext.name = decoder.localName;
                        break;
                    case 2: // end element
                        parseDone = true;
                        break;
                    case 3: // attribute
                        handleAttribute(decoder, model);
                        break;
                    case 9: // end document
                        parseDone = true;
                        break;
                }

                if (parseDone)
                    break;
            }

            ExiUtils.require(decoder, 2, null, null);

            // The result is stored on the caller's context as well as returned, as in the other
            // binders.
            exiContext.model = model;

            return model;
        }
        catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(Reader decoder, DeactivateGeoFenceType model) throws EFXException, IOException {
        String attrName = decoder.localName;

        // geoFenceId "42" becomes 42L, and any other attribute is ignored. Non-numeric text throws
        // NumberFormatException, which parse turns into BinderException.
        if ("geoFenceId".equals(attrName)) {
            model.setGeoFenceId(Long.parseLong(decoder.value));
        }
    }
}

/*
 * Reads the wrapper element that holds a deactivateGeoFences child, delegates that child to
 * DeactivateGeoFenceTypeBinder on the same Reader, and stores the returned model. parse does no
 * opening check and dispatches the event already current before it advances. It ends at the first
 * end element or end of document, and the result is returned and also placed on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFenceType;
import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFencing;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DeactivateGeoFencingBinder implements IModelBinder {

    public DeactivateGeoFencingBinder() {}

    /**
     * Exceptions from the reader or from number parsing are logged under this class's name and
     * wrapped. A BinderException from the nested binder or from the invalid-token case passes
     * through unlogged.
     */
    public Object parse(BindingContext context) throws BinderException {
        boolean parseDone = false;
        try {
            String targetNamespace = "http://www.vw.com/mbb/geoFencing";
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader decoder = exiContext.reader;

            // The child context shares the caller's Reader, so the nested binder's reads also
            // advance this loop's position.
            ExiBindingContext childContext = new ExiBindingContext(decoder, null, targetNamespace, exiContext.name);

            DeactivateGeoFencing model = new DeactivateGeoFencing();

            // 2 = end element, 9 = end document
            parseDone = decoder.eventType == 2 || decoder.eventType == 9;

            while (!parseDone) {

                switch(decoder.eventType) {
                    case 0: // invalid token
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        childContext.name = decoder.localName;

                        // Only this name is delegated, and a later match replaces the stored
                        // value.
                        if ("deactivateGeoFences".equals(decoder.localName)) {
                            IModelBinder binder = new DeactivateGeoFenceTypeBinder();
                            Object item = binder.parse(childContext);

                            model.setDeactivateGeoFences((DeactivateGeoFenceType)item);
                        }
                        break;
                    case 2: // end element
                        parseDone = true;
                        break;
                    case 9: // end document
                        parseDone = true;
                        break;
                }

                // Exiting here rather than after next() leaves the reader on the stop event for
                // the require call below.
                if (parseDone)
                    break;

                decoder.next();
            }

            ExiUtils.require(decoder, 2, null, null);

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
}

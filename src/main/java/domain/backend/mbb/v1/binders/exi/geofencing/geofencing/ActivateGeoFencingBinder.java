/*
 * Reads the wrapper element that holds one activateGeoFences child and hands that child to
 * ActivateGeoFenceTypeBinder, which consumes its events on the same Reader. Unlike the type
 * binder, parse checks no opening event. It dispatches on whatever event the reader is at, then
 * advances, ends at the first end element or end of document, and stores the result on the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFenceType;
import domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFencing;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ActivateGeoFencingBinder implements IModelBinder {

    public ActivateGeoFencingBinder() {}

    public Object parse(BindingContext context) throws BinderException {
        boolean parseDone = false;
        try {
            String targetNamespace = "http://www.vw.com/mbb/geoFencing";
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader decoder = exiContext.reader;

            ExiBindingContext childContext = new ExiBindingContext(decoder, null, targetNamespace, exiContext.name);

            ActivateGeoFencing model = new ActivateGeoFencing();

            // 2 = end element, 9 = end document
            parseDone = decoder.eventType == 2 || decoder.eventType == 9;

            // The switch runs before decoder.next(), so the event the caller left the reader on is
            // dispatched first.
            while (!parseDone) {

                switch(decoder.eventType) {
                    case 0: // invalid token
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        childContext.name = decoder.localName;

                        if ("activateGeoFences".equals(decoder.localName)) {
                            IModelBinder binder = new ActivateGeoFenceTypeBinder();
                            Object item = binder.parse(childContext);

                            // A second activateGeoFences element replaces the first. Other names
                            // only set the child context name.
                            model.setActivateGeoFences((ActivateGeoFenceType)item);
                        }
                        break;
                    case 2: // end element
                        parseDone = true;
                        break;
                    case 9: // end document
                        parseDone = true;
                        break;
                }

                if (parseDone)
                    break;

                // After a nested binder returns, the reader is on that child's closing event. This
                // step moves past it so that it does not end this loop.
                decoder.next();
            }

            // The stop event, either end element or end of document, is handed to ExiUtils.require
            // with the end-element code 2.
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

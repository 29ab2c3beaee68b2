/*
 * Reads a geo-fence violation request from EXI events into a GeoFenceViolationRequestType. parse
 * checks the opening event, then advances the shared Reader one event at a time. The violated
 * area, event type and location children are each handed to their own binder, the utcTime child is
 * read as text and converted by DatatypeHandler, and attributes go to handleAttribute. Each nested
 * binder consumes its element on the same Reader. The loop ends at the first end element or end of
 * document, after which the model is returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFenceViolationRequestType;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingAreaViolated;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingEventType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GeoFenceViolationRequestTypeBinder implements IModelBinder {

    public GeoFenceViolationRequestTypeBinder() {}

    public Object parse(BindingContext context) throws BinderException {
        boolean parseDone = false;
        try {
            String targetNamespace = "http://www.vw.com/mbb/geoFencing";
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader decoder = exiContext.reader;

            // One context is reused for all four nested calls, and its name is replaced at every
            // start element.
            ExiBindingContext childContext = new ExiBindingContext(decoder, null, targetNamespace, exiContext.name);

            // Checked with code 1, the start-element code in the switch, and with the caller's
            // element name, before the first next().
            ExiUtils.require(decoder, 1, null, exiContext.name);

            GeoFenceViolationRequestType model = new GeoFenceViolationRequestType();

            // 2 = end element, 9 = end document
            parseDone = decoder.eventType == 2 || decoder.eventType == 9;

            while (!parseDone) {
                // Advancing first skips the checked opening event and, after a nested binder
                // returns, that child's closing event.
                decoder.next();

                switch(decoder.eventType) {
                    case 0: // invalid token
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        childContext.name = decoder.localName;

                        if ("geoFencingAreaViolated".equals(decoder.localName)) {
                            IModelBinder binder = new GeoFencingAreaViolatedBinder();
                            Object item = binder.parse(childContext);

                            model.setGeoFencingAreaViolated((GeoFencingAreaViolated)item);
                        }
                        else if ("geoFencingEventType".equals(decoder.localName)) {
                            IModelBinder binder = new GeoFencingEventTypeBinder();
                            Object item = binder.parse(childContext);

                            model.setGeoFencingEventType((GeoFencingEventType)item);
                        }
                        else if ("location".equals(decoder.localName)) {
                            IModelBinder binder = new LocationBinder();
                            Object item = binder.parse(childContext);

                            model.setLocation((Location)item);
                        }
                        else if ("utcTime".equals(decoder.localName)) {
                            // SimpleTypeBinder's result is cast to String before conversion, and
                            // the model keeps the converted value.
                            IModelBinder binder = new SimpleTypeBinder();
                            Object item = binder.parse(childContext);
                            model.setUtcTime(DatatypeHandler.parseDateTime((String)item));
                        }
                        break;
                    case 2: // end element
                        parseDone = true;
                        break;
                    case 3: // attribute
                        // Attributes are applied as they arrive, in stream order.
                        handleAttribute(decoder, model);
                        break;
                    case 9: // end document
                        parseDone = true;
                        break;
                }

                // Breaking before the next iteration leaves the reader on the stop event for the
                // require call below.
                if (parseDone)
                    break;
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

    private void handleAttribute(Reader decoder, GeoFenceViolationRequestType model) throws EFXException, IOException {
        String attrName = decoder.localName;

        // geoFenceId is parsed as a long, so "7" becomes 7L. A non-numeric value throws
        // NumberFormatException, which parse wraps in BinderException.
        if ("geoFenceId".equals(attrName)) {
            model.setGeoFenceId(Long.parseLong(decoder.value));
        }
        else if ("uuid".equals(attrName)) {
            String value = decoder.value;
            // uuid is kept as text, and a null value is stored as an empty string, so this branch
            // never passes null to the model.
            model.setUuid(value == null ? "" : value);
        }
    }
}

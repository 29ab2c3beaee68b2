/*
 * Fills an AreaDefinition from EXI events. centerpoint children go to GeoCoordinateBinder,
 * zoneType children go to ZoneTypeBinder, and attributes become whole-number fields through
 * handleAttribute. parse dispatches on the current event before advancing the shared Reader, so it
 * starts with whatever event the caller left. It stops at the first end element or end of
 * document. EllipseAreaBinder repeats this dispatch and adds two radius attributes.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.geofencing.geofencing.AreaDefinition;
import domain.backend.mbb.v1.models.geofencing.geofencing.ZoneType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AreaDefinitionBinder implements IModelBinder {

    public AreaDefinitionBinder() {}

    public Object parse(BindingContext context) throws BinderException {
        boolean parseDone = false;
        try {
            String targetNamespace = "http://www.vw.com/mbb/geoFencing";
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader decoder = exiContext.reader;

            // childContext carries the Reader and namespace into both nested binders, and its name
            // is reset before every nested call.
            ExiBindingContext childContext = new ExiBindingContext(decoder, null, targetNamespace, exiContext.name);

            AreaDefinition model = new AreaDefinition();

            // 2 = end element, 9 = end document
            parseDone = decoder.eventType == 2 || decoder.eventType == 9;

            while (!parseDone) {

                switch(decoder.eventType) {
                    case 0: // invalid token
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        childContext.name = decoder.localName;

                        // Each matching child overwrites the previous value, so when centerpoint
                        // or zoneType repeats, the last one wins. Other element names are passed
                        // over without their content being read here.
                        if ("centerpoint".equals(decoder.localName)) {
                            IModelBinder binder = new GeoCoordinateBinder();
                            Object item = binder.parse(childContext);

                            model.setCenterpoint((GeoCoordinate)item);
                        }
                        else if ("zoneType".equals(decoder.localName)) {
                            IModelBinder binder = new ZoneTypeBinder();
                            Object item = binder.parse(childContext);

                            model.setZoneType((ZoneType)item);
                        }
                        break;
                    case 2: // end element
                        parseDone = true;
                        break;
                    case 3: // attribute
                        // Attribute events are handled on the event at which they are read, with
                        // no look-ahead.
                        handleAttribute(decoder, model);
                        break;
                    case 9: // end document
                        parseDone = true;
                        break;
                }

                if (parseDone)
                    break;

                // Advances past the event just handled, including the closing event a nested
                // binder stopped on.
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

    /**
     * Each recognised attribute is parsed with Long.parseLong, so rotation_angle "45" becomes 45L.
     * Unknown names are ignored. A value such as "4.5", or one beyond the long range, throws
     * NumberFormatException, which parse reports as BinderException.
     */
    private void handleAttribute(Reader decoder, AreaDefinition model) throws EFXException, IOException {
        String attrName = decoder.localName;

        if ("area_id".equals(attrName)) {
            model.setArea_id(Long.parseLong(decoder.value));
        }
        else if ("debouncePostTime".equals(attrName)) {
            model.setDebouncePostTime(Long.parseLong(decoder.value));
        }
        else if ("debouncePreTime".equals(attrName)) {
            model.setDebouncePreTime(Long.parseLong(decoder.value));
        }
        else if ("rotation_angle".equals(attrName)) {
            model.setRotation_angle(Long.parseLong(decoder.value));
        }
        else if ("spatial_tolerance".equals(attrName)) {
            model.setSpatial_tolerance(Long.parseLong(decoder.value));
        }
    }
}

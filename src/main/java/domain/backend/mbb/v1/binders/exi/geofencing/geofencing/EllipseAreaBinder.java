/*
 * Fills an EllipseArea from EXI events with the same flow as AreaDefinitionBinder. centerpoint and
 * zoneType children are parsed by GeoCoordinateBinder and ZoneTypeBinder on the shared Reader, and
 * attributes are converted to whole numbers in handleAttribute. parse dispatches the current event
 * before advancing, so the caller's last event is handled first, and it stops at the first end
 * element or end of document. Besides the five attributes the two area binders share, this one
 * also reads firstradius and secondradius.
 */
package domain.backend.mbb.v1.binders.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.geofencing.geofencing.EllipseArea;
import domain.backend.mbb.v1.models.geofencing.geofencing.ZoneType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EllipseAreaBinder implements IModelBinder {

    public EllipseAreaBinder() {}

    public Object parse(BindingContext context) throws BinderException {
        boolean parseDone = false;
        try {
            String targetNamespace = "http://www.vw.com/mbb/geoFencing";
            ExiBindingContext exiContext = (ExiBindingContext) context;
            Reader decoder = exiContext.reader;

            ExiBindingContext childContext = new ExiBindingContext(decoder, null, targetNamespace, exiContext.name);

            EllipseArea model = new EllipseArea();

            // 2 = end element, 9 = end document
            parseDone = decoder.eventType == 2 || decoder.eventType == 9;

            while (!parseDone) {

                switch(decoder.eventType) {
                    case 0: // invalid token
                        throw new BinderException("Invalid Xml format!");
                    case 1: // start element
                        // The name is set before the check so that a nested binder receives the
                        // element it is bound for.
                        childContext.name = decoder.localName;

                        if ("centerpoint".equals(decoder.localName)) {
                            IModelBinder binder = new GeoCoordinateBinder();
                            Object item = binder.parse(childContext);

                            model.setCenterpoint((GeoCoordinate)item);
                        }
                        else if ("zoneType".equals(decoder.localName)) {
                            IModelBinder binder = new ZoneTypeBinder();
                            Object item = binder.parse(childContext);

                            // A repeated child replaces the earlier value. Names not matched here
                            // are not descended into.
                            model.setZoneType((ZoneType)item);
                        }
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

                decoder.next();
            }

            // Called once the loop has broken on a stop event, with the end-element code 2.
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
     * Values go through Long.parseLong, so firstradius "250" becomes 250L and a signed value like
     * "-10" is kept as -10L. Text with a decimal point throws NumberFormatException, which parse
     * reports as BinderException. Unlisted attribute names are ignored.
     */
    private void handleAttribute(Reader decoder, EllipseArea model) throws EFXException, IOException {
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
        else if ("firstradius".equals(attrName)) {
            model.setFirstradius(Long.parseLong(decoder.value));
        }
        else if ("secondradius".equals(attrName)) {
            model.setSecondradius(Long.parseLong(decoder.value));
        }
    }
}

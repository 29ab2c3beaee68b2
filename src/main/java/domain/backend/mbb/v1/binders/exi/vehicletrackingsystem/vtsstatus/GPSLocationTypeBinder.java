/*
 * Builds a GPSLocationType from one element of the shared EXI reader, combining nested elements
 * and attributes. parse checks the start tag named in the caller's context and then loops over
 * events. Child start tags for aggregatedConfidence, heading, position and speed are handed to
 * their own binders through a local context, attribute events go to handleAttribute, and event 2
 * or 9 stops the loop. Each child binder reads on from the same reader, so the loop resumes at
 * whatever event follows where that binder stopped. The finished model is stored in the caller's
 * context and returned.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.AggregatedConfidenceBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.HeadingBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.AggregatedConfidence;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Heading;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSFix;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSLocationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSSource;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GPSLocationTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            ExiBindingContext bc = (ExiBindingContext)ctx;
            Reader r = bc.reader;
            
            // This context is passed to the child binders. It shares the reader, carries the
            // vtsStatus namespace, and has its name reset to each child's local name before
            // delegation. A child binder that checks its start tag against the context name, as
            // the binders in this package do, therefore looks for that child element.
            ExiBindingContext current = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/vtsStatus", bc.name);
            
            IModelBinder binder = null;

            // require START_TAG
            ExiUtils.require(r, 1, null, bc.name);

            // create new instance of model
            GPSLocationType model = new GPSLocationType();

            boolean end = (r.eventType == 2 || r.eventType == 9);
            while (!end) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        current.name = r.localName;
                        // Child names not matched below are only recorded in current; no binder
                        // reads them, and a fresh binder instance is created for each matched
                        // child.
                        if ("aggregatedConfidence".equals(r.localName)) {
                            binder = new AggregatedConfidenceBinder();
                            Object refObject = binder.parse(current);
                            model.setAggregatedConfidence((AggregatedConfidence)refObject);

                        } else if ("heading".equals(r.localName)) {
                            binder = new HeadingBinder();
                            Object refObject = binder.parse(current);
                            model.setHeading((Heading)refObject);

                        } else if ("position".equals(r.localName)) {
                            binder = new GeoCoordinateBinder();
                            Object refObject = binder.parse(current);
                            model.setPosition((GeoCoordinate)refObject);

                        } else if ("speed".equals(r.localName)) {
                            // speed arrives as a plain element value. SimpleTypeBinder's result is
                            // cast to String and parsed, so "88" gives 88L. A null or non-numeric
                            // value raises NumberFormatException, which is caught below.
                            binder = new SimpleTypeBinder();
                            Object refObject = binder.parse(current);
                            model.setSpeed(Long.parseLong((String)refObject));

                        }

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
     * Sets one model field from the current attribute by local name and ignores unknown names.
     * altitude, gpsTimeOffset and numberSatellites are parsed as long, so altitude="-15" gives
     * -15L and "12.5" throws NumberFormatException. gpsTime goes through
     * DatatypeHandler.parseDateTime, and gpsSource and gpsFix go through their enum fromString
     * methods.
     */
    private void handleAttribute(Reader r, GPSLocationType model) throws EFXException, IOException {
        String name = r.localName;
        
        if ("altitude".equals(name)) {
            model.setAltitude(Long.parseLong(r.value));

        } else if ("gpsTime".equals(name)) {
            model.setGpsTime(DatatypeHandler.parseDateTime(r.value));

        } else if ("gpsTimeOffset".equals(name)) {
            model.setGpsTimeOffset(Long.parseLong(r.value));

        } else if ("gpsSource".equals(name)) {
            model.setGpsSource(GPSSource.fromString(r.value));

        } else if ("numberSatellites".equals(name)) {
            model.setNumberSatellites(Long.parseLong(r.value));

        } else if ("gpsFix".equals(name)) {
            model.setGpsFix(GPSFix.fromString(r.value));

        }
    }
}

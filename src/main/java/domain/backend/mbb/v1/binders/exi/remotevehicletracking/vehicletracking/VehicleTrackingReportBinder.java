/*
 * Builds a VehicleTrackingReport from one EXI element by walking its events in order. Child
 * elements are dispatched by local name to nested binders for clamp state, engine status,
 * location, pearl chain and UTC time. Each nested binder shares the same Reader through one child
 * context, so it consumes that child's events before the loop resumes. Type 3 events go to
 * handleAttribute, which fills the speed, while unknown children and other event types are ignored
 * rather than rejected. Number, I/O and decoder failures are logged and wrapped in
 * BinderException, but a BinderException from a nested binder passes through unchanged.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs.ClampStateBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.PearlChainBinder;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.EngineStatus;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleTrackingReportBinder implements IModelBinder {

    public VehicleTrackingReportBinder() {
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            // One child context serves every nested binder; its name is rewritten before each
            // dispatch so the nested binder sees the current child's name.
            ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/vehicleTracking", exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            // Created before the loop, so an element with no children or attributes yields a
            // report with its fields left at their defaults rather than null.
            VehicleTrackingReport model = new VehicleTrackingReport();

            Object object;
            boolean done = reader.eventType == 2 || reader.eventType == 9; // in case of empty element
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                case 1:
                    // Set before the name checks, so it changes even for child names that match no
                    // branch.
                    context.name = reader.localName;

                    if ("clampState".equals(reader.localName)) {
                        IModelBinder bindObject = new ClampStateBinder();
                        object =  bindObject.parse(context);
                        model.setClampState((ClampState)object);
                    } else if ("engineStatus".equals(reader.localName)) {
                        IModelBinder bindObject = new EngineStatusBinder();
                        object =  bindObject.parse(context);
                        model.setEngineStatus((EngineStatus)object);
                    } else if ("location".equals(reader.localName)) {
                        IModelBinder bindObject = new LocationBinder();
                        object =  bindObject.parse(context);
                        model.setLocation((Location)object);
                    } else if ("pearlChain".equals(reader.localName)) {
                        IModelBinder bindObject = new PearlChainBinder();
                        object =  bindObject.parse(context);
                        model.setPearlChain((PearlChain)object);
                    } else if ("utcTime".equals(reader.localName)) {
                        // The UTC time arrives as plain text from SimpleTypeBinder and is only
                        // then turned into a date-time by DatatypeHandler.parseDateTime.
                        IModelBinder bindObject = new SimpleTypeBinder();
                        object =  bindObject.parse(context);
                        model.setUtcTime(DatatypeHandler.parseDateTime((String)object));
                    }

                    // A child with an unrecognised name is not bound; the loop simply reads on
                    // through its following events.
                    break;
                case 2:
                    done = true;
                    break;
                case 9:
                    done = true;
                    break;
                case 0:
                    // Unlike the other failure paths in this method, this one throws without
                    // logging first.
                    throw new BinderException("Invalid Xml format!");
                case 3:
                    handleAttribute(reader, model);
                    break;
                // Text and all other unlisted event types are skipped here instead of causing an
                // error.
                default:
                    break;
                }
                if (done) {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = model;

            return model;

        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Only the speed attribute is read and other attribute names are ignored. Long.parseLong
     * accepts a value such as "42" but throws NumberFormatException for "12.5" or an empty string,
     * which parse turns into BinderException.
     */
    private void handleAttribute(Reader reader, VehicleTrackingReport model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("speed".equals(attributeName))
            model.setSpeed(Long.parseLong(reader.value));
    }

}

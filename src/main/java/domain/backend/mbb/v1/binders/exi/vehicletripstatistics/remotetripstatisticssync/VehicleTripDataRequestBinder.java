/*
 * Binds a trip-data request element whose only content is a nested vehicle trip data element.
 * parse checks the start tag against the caller's name, delegates to VehicleTripDataBinder on the
 * same Reader when that name is vehicleTripData, then checks for an end tag and stores the model
 * on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletripstatistics.remotetripstatisticssync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehicletripstatistics.tripstat.VehicleTripDataBinder;
import domain.backend.mbb.v1.models.vehicletripstatistics.remotetripstatisticssync.VehicleTripDataRequest;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripData;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleTripDataRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {

            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            ExiBindingContext nextContext =
                    new ExiBindingContext(reader, null, "http://www.vw.com/mbb/tripStat", context.name);

            // Retrieve the start tag. Check if the name matches.
            ExiUtils.require(reader, 1, null, context.name);

            // Create the model.
            VehicleTripDataRequest model = new VehicleTripDataRequest();

            // Vehicle trip data.
            if ("vehicleTripData".equals(context.name)) {
                // The condition tests the name the caller supplied for this element, not the
                // reader's current local name, and nextContext carries that same name, so the
                // child binder checks for an element of that name. With any other name no child is
                // parsed and the request's trip data stays unset.
                IModelBinder binder = new VehicleTripDataBinder();
                Object child = binder.parse(nextContext);
                model.setVehicleTripData((VehicleTripData) child);
            }

            // At this point it is the end tag, retrieve. Check, if it is that tag as expected.
            ExiUtils.require(reader, 2, null, null);

            // Track the reference to model.
            context.model = model;

            // Return the model.
            return model;

        } catch (NumberFormatException e) {
            // Only NumberFormatException and IOException are caught here; each is logged and
            // wrapped in BinderException with the original cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        }
    }
}

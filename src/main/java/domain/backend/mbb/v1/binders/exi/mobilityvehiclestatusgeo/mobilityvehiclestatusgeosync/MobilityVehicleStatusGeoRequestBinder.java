/*
 * Binds a mobilityVehicleStatusGeoRequest wrapper element into a MobilityVehicleStatusGeoRequest
 * model. It checks for a start element and then runs MobilityVehicleStatusGeoRequestTypeBinder on
 * the same reader, but only when the caller's context name is mobilityVehicleStatusGeoRequest. It
 * then checks for the end element and publishes the model on the caller's context. Number and I/O
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This is a class to bind top level <code>mobilityVehicleStatusGeoRequest</code> complex element
 * to the corresponding model.
 */
public class MobilityVehicleStatusGeoRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// The nested context reuses the caller's name, so the inner binder's start check uses
			// the same element name.
			ExiBindingContext parentContext = new ExiBindingContext(reader,
					null, "http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest", context.name);

			// event types: 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, context.name);
			MobilityVehicleStatusGeoRequest instance = new MobilityVehicleStatusGeoRequest();
			// For any other context name the wrapped type is not read, and the returned model has
			// no request set.
			if ("mobilityVehicleStatusGeoRequest".equals(context.name)) {
				IModelBinder binder = new MobilityVehicleStatusGeoRequestTypeBinder();
				Object object = binder.parse(parentContext);
				instance.setMobilityVehicleStatusGeoRequest((MobilityVehicleStatusGeoRequestType)object);
			}
			// This end-element check runs after the nested binder returns, whether or not it was
			// called.
			ExiUtils.require(reader, 2, null, null);
			// Callers can read the result either from the return value or from context.model.
			context.model = instance;
			return instance;
		}
		catch(NumberFormatException ex) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
		catch(IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

}

/*
 * Binds a mobilityVehicleStatusGeoJob wrapper element into a MobilityVehicleStatusGeoJob model.
 * After a start-element check, it delegates the wrapped content to
 * MobilityVehicleStatusGeoConfJobTypeBinder, but only when the caller's element name is
 * mobilityVehicleStatusGeoConf. It then requires an end element, stores the model on the context
 * and returns it. Only number and I/O failures are logged and wrapped here.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This is a class to bind top level <code>mobilityVehicleStatusGeoJob</code> complex element
 * to the corresponding model.
 */
public class MobilityVehicleStatusGeoJobBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// The child context takes the caller's name unchanged, so the nested binder checks the
			// same element name this wrapper was called with.
			ExiBindingContext parentContext = new ExiBindingContext(reader,
					null, "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob", context.name);

			// event types: 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, context.name);
			MobilityVehicleStatusGeoJob instance = new MobilityVehicleStatusGeoJob();
			// With any other name the nested binder is not run. For example, a context name of
			// "other" returns an empty MobilityVehicleStatusGeoJob after the end-element check.
			if ("mobilityVehicleStatusGeoConf".equals(context.name)) {
				IModelBinder binder = new MobilityVehicleStatusGeoConfJobTypeBinder();
				Object object = binder.parse(parentContext);
				instance.setMobilityVehicleStatusGeoConf((MobilityVehicleStatusGeoConfJobType)object);
			}
			ExiUtils.require(reader, 2, null, null);
			// The model is stored on the caller's context as well as being returned.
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

/*
 * Binds a sendMobilityVehicleStatusGeoJob wrapper element into a SendMobilityVehicleStatusGeoJob
 * model. It checks for a start element and then passes the same reader to
 * SendMobilityVehicleStatusGeoJobTypeBinder, but only when the caller's context name is
 * sendMobilityVehicleStatusGeo. It then checks for an end element and publishes the result on the
 * caller's context. Number and I/O failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoJob;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This is a class to bind top level <code>sendMobilityVehicleStatusGeoJob</code> complex element
 * to the corresponding model.
 */
public class SendMobilityVehicleStatusGeoJobBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// The nested binder receives a new context carrying this namespace, the shared reader
			// and the caller's unchanged name.
			ExiBindingContext parentContext = new ExiBindingContext(reader,
					null, "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob", context.name);

			// event types: 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, context.name);
			SendMobilityVehicleStatusGeoJob instance = new SendMobilityVehicleStatusGeoJob();
			// A context with any other name yields a SendMobilityVehicleStatusGeoJob whose field
			// was never set.
			if ("sendMobilityVehicleStatusGeo".equals(context.name)) {
				IModelBinder binder = new SendMobilityVehicleStatusGeoJobTypeBinder();
				Object object = binder.parse(parentContext);
				instance.setSendMobilityVehicleStatusGeo((SendMobilityVehicleStatusGeoJobType)object);
			}
			// The end-element check runs whether or not the nested binder was called.
			ExiUtils.require(reader, 2, null, null);
			// The same instance is both stored on the caller's context and returned.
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

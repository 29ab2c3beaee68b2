/*
 * Wraps a mobilityVehicleStatusGeoConfRequest element in a SendMobilityVehicleStatusGeoConfRequest
 * model. After a start-element check, it delegates the content to
 * MobilityVehicleStatusGeoConfRequestTypeBinder, but only when the caller's context name is
 * mobilityVehicleStatusGeoConfRequest. That nested binder in turn reaches
 * MobilityVehicleStatusGeoConfTypeBinder for the config child. An end-element check follows, and
 * then the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoConfRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This is a class to bind top level <code>sendMobilityVehicleStatusGeoConfRequest</code> complex element
 * to the corresponding model.
 */
public class SendMobilityVehicleStatusGeoConfRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// The child context shares the reader and keeps the caller's element name, so the
			// nested binder checks the same name.
			ExiBindingContext parentContext = new ExiBindingContext(reader,
					null, "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest", context.name);

			// event types: 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, context.name);
			SendMobilityVehicleStatusGeoConfRequest instance = new SendMobilityVehicleStatusGeoConfRequest();
			// When the name does not match, the nested binder is skipped and the returned model
			// has no request set.
			if ("mobilityVehicleStatusGeoConfRequest".equals(context.name)) {
				IModelBinder binder = new MobilityVehicleStatusGeoConfRequestTypeBinder();
				Object object = binder.parse(parentContext);
				instance.setMobilityVehicleStatusGeoConfRequest((MobilityVehicleStatusGeoConfRequestType)object);
			}
			// This check runs after the nested binder returns, or right after the start check if
			// the nested binder was skipped.
			ExiUtils.require(reader, 2, null, null);
			context.model = instance;
			return instance;
		}
		catch(NumberFormatException ex) {
			// A NumberFormatException raised while the nested binders run is logged and wrapped
			// here.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
		catch(IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

}

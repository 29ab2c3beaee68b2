/*
 * Binds the getRealTimeMonitoringConfigurationResponse wrapper. It checks for event 1 under the
 * caller's name, hands the body to GetRealTimeMonitoringConfigurationResponseTypeBinder, and then
 * checks for event 2. The inner binder gets a child context on the same reader, so it consumes the
 * events that lie between the two checks. Only number-format and I/O errors are caught here; they
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.realtimemonitoringsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseTypeBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseType;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.GetRealTimeMonitoringConfigurationResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetRealTimeMonitoringConfigurationResponseBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// The child context carries the caller's element name, so the inner binder sees the
			// same name that the checks below use.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/getRealTimeMonitoringConfigurationResponse", exiContext.name);

			// check if the tag is there
			ExiUtils.require(reader, 1, null, exiContext.name);

			GetRealTimeMonitoringConfigurationResponse model = new GetRealTimeMonitoringConfigurationResponse();

			// The reader is not advanced after the start check, so the inner binder begins on that
			// same opening event. For any other name the inner binder is skipped and the model's
			// field stays unset.
			if ("getRealTimeMonitoringConfigurationResponse".equals(exiContext.name)) {

				IModelBinder binder = new GetRealTimeMonitoringConfigurationResponseTypeBinder();
				Object innerModel = binder.parse(nextContext);
				model.setGetRealTimeMonitoringConfigurationResponse(
						(GetRealTimeMonitoringConfigurationResponseType) innerModel);

			}

			// check that we found an end tag
			ExiUtils.require(reader, 2, null, null);

			exiContext.model = model;

			return model;

		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}

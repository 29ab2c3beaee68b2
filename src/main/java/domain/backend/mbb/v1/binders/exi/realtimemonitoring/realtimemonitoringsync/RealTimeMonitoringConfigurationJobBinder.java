/*
 * Binds the realTimeMonitoringConfigurationJob wrapper into a RealTimeMonitoringConfigurationJob.
 * It checks for event 1 under the caller's name and passes a child context on the same reader to
 * RealTimeMonitoringConfigurationJobTypeBinder. It then checks for event 2. Only number-format and
 * I/O errors are caught, logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.realtimemonitoringsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobTypeBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.RealTimeMonitoringConfigurationJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RealTimeMonitoringConfigurationJobBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// The child context keeps the caller's name and reader, so the inner loop continues
			// from the event this method is on.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/realTimeMonitoringConfigurationJob", exiContext.name);

			// check if the tag is there
			ExiUtils.require(reader, 1, null, exiContext.name);

			// The reader stays on the opening event here.
			// RealTimeMonitoringConfigurationJobTypeBinder's loop steps past that event as an
			// unknown name before it reaches the children.
			RealTimeMonitoringConfigurationJob model = new RealTimeMonitoringConfigurationJob();

			if ("realTimeMonitoringConfigurationJob".equals(exiContext.name)) {

				IModelBinder binder = new RealTimeMonitoringConfigurationJobTypeBinder();
				Object innerModel = binder.parse(nextContext);
				model.setRealTimeMonitoringConfigurationJob((RealTimeMonitoringConfigurationJobType) innerModel);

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

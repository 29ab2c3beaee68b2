/*
 * Builds a RealTimeMonitoringConfigurationJobType by stepping through reader events until it meets
 * event type 2 or 9. Each child named configurationServiceID goes to SimpleTypeBinder, and every
 * other name is skipped. The reader is shared with the caller and the nested binder, so all of
 * them advance the same stream. Number-format, I/O and decoder errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.realtimemonitoringconfigurationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RealTimeMonitoringConfigurationJobTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/realTimeMonitoringConfigurationJob", exiContext.name);
			RealTimeMonitoringConfigurationJobType model = new RealTimeMonitoringConfigurationJobType();
			
			// If the reader already sits on event 2 or 9, the loop never runs and an empty model
			// goes straight to the final end check.
			boolean endLoop = reader.eventType == 2 || reader.eventType == 9;

			// loop through the tags in this type
			while (!endLoop) {
				switch (reader.eventType) {

				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1:
					// When RealTimeMonitoringConfigurationJobBinder calls this method, the first
					// event seen is that wrapper's own event 1. Its name matches nothing here, so
					// it is stepped past like any unknown child.
					nextContext.name = reader.localName;

					if ("configurationServiceID".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object innerModel = binder.parse(nextContext);
						model.setConfigurationServiceID((String) innerModel);
						break;

					}

					break;

				case 2:
					endLoop = true;
					break;

				case 9:
					endLoop = true;
					break;
				}
				// exit loop if found end tag
				if (endLoop)
					break;

				// get next event
				reader.next();
			}

			// check that we found an end tag
			ExiUtils.require(reader, 2, null, null);

			// The model is also stored on the caller's context.
			exiContext.model = model;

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

}

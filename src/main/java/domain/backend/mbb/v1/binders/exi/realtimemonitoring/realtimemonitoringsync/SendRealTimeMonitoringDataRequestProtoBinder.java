/*
 * Binds an element with no content into a new SendRealTimeMonitoringDataRequestProto. The reader
 * must be on event 1 under the caller's name, and after one step it must be on event 2. No data is
 * read into the model, so it is always returned empty. Number-format, I/O and decoder errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.realtimemonitoringsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequestProto;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendRealTimeMonitoringDataRequestProtoBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/sendRealTimeMonitoringDataRequestProto", exiContext.name);

			// check if the tag is there
			ExiUtils.require(reader, 1, null, exiContext.name);
			// A single step is taken. Any child event between the opening event and event 2
			// therefore lands on the end check instead.
			reader.next();

			SendRealTimeMonitoringDataRequestProto model = new SendRealTimeMonitoringDataRequestProto();
			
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
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}

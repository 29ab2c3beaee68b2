/*
 * Binds the sendMultiRealTimeMonitoringDataRequest wrapper into a
 * SendMultiRealTimeMonitoringDataRequest. It first requires event 1 under the caller's name, then
 * delegates the body to SendMultiRealTimeMonitoringDataRequestTypeBinder through a child context
 * that shares the reader, and finally requires event 2. Number-format and I/O errors are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.realtimemonitoringsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestTypeBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendMultiRealTimeMonitoringDataRequest;
import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendMultiRealTimeMonitoringDataRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// The nested context passes on the same reader and the caller's element name, so both
			// binders read one event stream.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/sendMultiRealTimeMonitoringDataRequest", exiContext.name);

			// check if the tag is there
			ExiUtils.require(reader, 1, null, exiContext.name);

			SendMultiRealTimeMonitoringDataRequest model = new SendMultiRealTimeMonitoringDataRequest();

			// The inner binder runs only when the caller's name equals this literal; any other
			// name leaves the model's field unset. The end check below still runs on whatever
			// event is current.
			if ("sendMultiRealTimeMonitoringDataRequest".equals(exiContext.name)) {

				IModelBinder binder = new SendMultiRealTimeMonitoringDataRequestTypeBinder();
				Object innerModel = binder.parse(nextContext);
				model.setSendMultiRealTimeMonitoringDataRequest((SendMultiRealTimeMonitoringDataRequestType) innerModel);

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

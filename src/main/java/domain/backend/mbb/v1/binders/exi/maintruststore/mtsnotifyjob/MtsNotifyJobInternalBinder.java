/*
 * Binds a wrapper model from an EXI event stream. After the opening check it creates an empty
 * MtsNotifyJobInternal. When the current element name is mtsNotifyJob, it hands the shared reader
 * to MtsNotifyJobTypeBinder to fill the model's one child. The finished model is stored on the
 * caller's context as well as returned.
 */
package domain.backend.mbb.v1.binders.exi.maintruststore.mtsnotifyjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobInternal;
import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MtsNotifyJobInternalBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			
			// -- Context for the child element
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/mtsNotifyJob", context.name);
			
			// -- Start reading
			ExiUtils.require(reader, 1, null, context.name);
			
			MtsNotifyJobInternal model = new MtsNotifyJobInternal();
			
			// Any other element name leaves the model empty, but the closing event check below
			// still runs.
			if ("mtsNotifyJob".equals(context.name)) {
				IModelBinder binder = new MtsNotifyJobTypeBinder();
				Object child = binder.parse(nextContext);
				model.setMtsNotifyJob((MtsNotifyJobType) child);
			}
			
			// -- Finished reading
			ExiUtils.require(reader, 2, null, null);
			
			context.model = model;
			return model;
		}
		catch (NumberFormatException e) {
			// Both caught exception kinds are logged and then rethrown as BinderException, which
			// keeps the original cause.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
}

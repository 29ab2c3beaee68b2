/*
 * Binds an empty sleep mode request element from an EXI event stream. parse checks the start
 * element, advances the reader by exactly one event and requires that event to be the end element.
 * It then returns a fresh SleepModeRequest that carries no data, and also stores it as the parent
 * context's model.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SleepModeRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SleepModeRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext parentBindingContext) throws BinderException {
		try {
			ExiBindingContext currentBindingContext = (ExiBindingContext) parentBindingContext;
			Reader reader = currentBindingContext.reader;
			new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/serviceManagement", currentBindingContext.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, currentBindingContext.name);
			// Exactly one step is taken. If the element has any text, attribute or child content,
			// the reader is not on the end element when the following check runs.
			reader.next();
			
			SleepModeRequest sleepModeRequest = new SleepModeRequest();
			
			// 2 = end element
			ExiUtils.require(reader, 2, null, null);
			currentBindingContext.model = sleepModeRequest;
			return sleepModeRequest;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			// reader.next can raise a decoder error, which is logged and wrapped in
			// BinderException the same way as number and I/O failures.
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}

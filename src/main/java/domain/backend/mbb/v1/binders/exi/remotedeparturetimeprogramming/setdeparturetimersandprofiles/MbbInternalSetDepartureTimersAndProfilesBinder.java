/*
 * Binds the outer wrapper for a departure-timers-and-profiles message. It requires a start element
 * named by the context and calls SetDepartureTimersAndProfilesBinder only when that name is
 * setDepartureTimersAndProfiles, then requires an end element. The wrapper is stored in the
 * context's model field and also returned, and number-format and I/O errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.MbbInternalSetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalSetDepartureTimersAndProfilesBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			
			final String NAMESPACE = "http://mbb.example/mbb/setDepartureTimersAndProfiles";
			ExiBindingContext nestedContext = null;
			// The nested context reuses the same reader and keeps the outer name, so the inner
			// binder sees the same element name and reads on from the current stream position.
			nestedContext = new ExiBindingContext(reader, null, NAMESPACE, ctx.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, ctx.name);
			
			// bind model
			MbbInternalSetDepartureTimersAndProfiles model = new MbbInternalSetDepartureTimersAndProfiles();
			// Any other name leaves the inner model unset, but the end-element check below still
			// runs.
			if ("setDepartureTimersAndProfiles".equals(ctx.name)) {
				// call binder which matches for element 'setDepartureTimersAndProfiles'
				IModelBinder binder = new SetDepartureTimersAndProfilesBinder();
				Object obj = binder.parse(nestedContext);
				model.setSetDepartureTimersAndProfiles((SetDepartureTimersAndProfiles)obj);
				
			}

			// 2 = end element
			ExiUtils.require(reader, 2, null, null);
			
			ctx.model = model;
				
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} 
	}
	
}

/*
 * Binds the unlock charge plug job wrapper from an EXI reader into an MbbInternalUnlockChargePlug.
 * parse passes the opening event to ExiUtils.require and hands the child element to
 * UnlockChargePlugBinder on a second context that shares the same reader. It then calls
 * ExiUtils.require with event type 2 and stores the result on the caller's context. Number and I/O
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.unlockchargeplugjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.MbbInternalUnlockChargePlug;
import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.UnlockChargePlug;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalUnlockChargePlugBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
	
		try {
			// prepare
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// The shared reader means the child binder advances the same stream. The name is
			// copied before the require call, so it holds the value present on entry.
			ExiBindingContext localBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/unlockChargePlugJob", exiBindingContext.name);
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
		
			MbbInternalUnlockChargePlug model = new MbbInternalUnlockChargePlug();
					
			/************* START ElementList ********************/
			while (true){
				// The loop body runs at most once. Any name other than unlockChargePlug leaves the
				// model without a child and goes straight to the closing require.
				if ("unlockChargePlug".equals(exiBindingContext.name)) {
					IModelBinder unlockChargePlugBinder = new UnlockChargePlugBinder();
					Object object_UnlockChargePlug = unlockChargePlugBinder.parse(localBindingContext);
					model.setUnlockChargePlug( (UnlockChargePlug) object_UnlockChargePlug);
					
					break;
				}				
						
				break;
			}
			ExiUtils.require(reader, 2, null, null);

			// The child binder wrote its model only to the local context, so the outer context is
			// given this model here.
			exiBindingContext.model = model;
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

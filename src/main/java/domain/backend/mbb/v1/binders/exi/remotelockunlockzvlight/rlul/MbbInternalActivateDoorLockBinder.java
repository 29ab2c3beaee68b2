/*
 * Wraps an ActivateDoorLock in an MbbInternalActivateDoorLock. After the opening event is checked
 * against the caller's name, it delegates to ActivateDoorLockBinder on a fresh rlul-namespace
 * context, but only when that name is activateDoorLock. It then requires event type 2 and stores
 * the model on the caller's context. Number and I/O errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.rlul;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorLock;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.MbbInternalActivateDoorLock;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalActivateDoorLockBinder implements IModelBinder {

	/**
	 * Returns a single model object parsed from Exi.
	 *
	 * @param bindingContext context of the ongoing parse
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			IModelBinder binder = null;

            ExiBindingContext exiContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/rlul", context.name);

			ExiUtils.require(reader, 1, null, context.name);

            MbbInternalActivateDoorLock model = new MbbInternalActivateDoorLock();

            // ActivateDoorLockBinder starts on the current event without advancing first and stops
            // at event type 2 or 9. With any other name no child is bound and the field stays
            // unset.
            if("activateDoorLock".equals(context.name)) {
				binder = new ActivateDoorLockBinder();
				Object child = binder.parse(exiContext);
                model.setActivateDoorLock((ActivateDoorLock) child);
			}

            ExiUtils.require(reader, 2, null, null);

            context.model = model;

			return model;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(),"Error while trying to parse string into a number",e);
			throw new BinderException(e.getMessage(),e);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while binding",e);
			throw new BinderException(e.getMessage(),e);
		}
	}
}

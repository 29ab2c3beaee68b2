/*
 * Binds a RemoteDoorAndWindowStatusRequest by checking the opening event against the caller's
 * name. When that name is remoteDoorAndWindowStatusRequestType, it hands the same reader to
 * RemoteDoorAndWindowStatusRequestTypeBinder through a fresh context in the rlul namespace and
 * sets the child's result on the model. It then requires event type 2 and stores the model on the
 * caller's context. Number and I/O errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.remotedoorunlockzvlightsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestTypeBinder;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync.RemoteDoorAndWindowStatusRequest;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RemoteDoorAndWindowStatusRequestBinder implements IModelBinder {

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

			// No next() follows this check, so the child binder starts on this same opening event.
			ExiUtils.require(reader, 1, null, context.name);

            RemoteDoorAndWindowStatusRequest model = new RemoteDoorAndWindowStatusRequest();

            // For any other name the field stays unset and the reader is not moved before the end
            // check.
            if("remoteDoorAndWindowStatusRequestType".equals(context.name)) {
				binder = new RemoteDoorAndWindowStatusRequestTypeBinder();
				Object child = binder.parse(exiContext);
                model.setRemoteDoorAndWindowStatusRequestType((RemoteDoorAndWindowStatusRequestType) child);
			}

            // No next() runs after the child returns, so this checks whatever event the child left
            // the reader on.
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

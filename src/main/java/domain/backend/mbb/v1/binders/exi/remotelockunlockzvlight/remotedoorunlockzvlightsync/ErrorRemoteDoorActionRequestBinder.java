/*
 * Binds an element that must carry no content into an empty ErrorRemoteDoorActionRequest: it
 * checks the opening event against the caller's name, steps one event, and requires event type 2
 * straight away. The new model is stored on the caller's context and returned. Number, I/O and EFX
 * decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.remotedoorunlockzvlightsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync.ErrorRemoteDoorActionRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ErrorRemoteDoorActionRequestBinder implements IModelBinder {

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

            ExiBindingContext exiContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/remotelockUnlock-ZV-Light", context.name);

			// Only one next() runs between this check and the end check, so the element may hold
			// nothing. Any child or text would leave the reader off event type 2 and fail the
			// later require.
			ExiUtils.require(reader, 1, null, context.name);
			reader.next();

            ErrorRemoteDoorActionRequest model = new ErrorRemoteDoorActionRequest();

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
		} catch (EFXException e) {
			Log.e(getClass().getName(),"EXI decoder error",e);
			throw new BinderException(e.getMessage(),e);
		}
	}
}

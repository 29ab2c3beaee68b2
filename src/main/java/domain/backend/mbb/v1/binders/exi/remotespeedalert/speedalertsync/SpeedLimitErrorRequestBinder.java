/*
 * Binds an element with no child content into an empty SpeedLimitErrorRequest. It checks the
 * opening event, steps the shared reader once, checks the closing event and stores the new object
 * on the caller's context. Number-format, I/O and decoder failures are logged and rethrown as
 * BinderException carrying the original message and cause.
 */
package domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalertsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalertsync.SpeedLimitErrorRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SpeedLimitErrorRequestBinder implements IModelBinder
{

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try {
			ExiBindingContext exiCtx = (ExiBindingContext) bindingContext;
			Reader reader = exiCtx.reader;
			new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/remoteSpeedAlert", exiCtx.name);

			ExiUtils.require(reader, 1, null, exiCtx.name);
			// Advances exactly one event, so the second ExiUtils.require call inspects the event
			// that directly follows the opening one.
			reader.next();
			SpeedLimitErrorRequest errorRequest =  new SpeedLimitErrorRequest();
			ExiUtils.require(reader, 2, null, null);

			// Setting model on the incoming context lets the caller read the result from the
			// context as well as from the return value.
			exiCtx.model = errorRequest;
			return errorRequest;
		}	
		catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);		
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}

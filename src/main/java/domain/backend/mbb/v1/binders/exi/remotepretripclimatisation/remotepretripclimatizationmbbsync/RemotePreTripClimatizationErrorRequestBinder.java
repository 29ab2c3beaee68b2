/*
 * Binds a RemotePreTripClimatizationErrorRequest that takes no values from the stream. parse
 * checks the opening event and advances the reader by exactly one event. It then checks the
 * closing event, creates an empty model, stores it in the caller's context and returns it. Number,
 * I/O and decoder errors are logged and rethrown as BinderException with their cause.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.RemotePreTripClimatizationErrorRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder class for model RemotePreTripClimatizationErrorRequest
 * 
 */
public class RemotePreTripClimatizationErrorRequestBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext context) throws BinderException
	{
		try
		{
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remotePreTripClimatisation", exiContext.name);
			ExiUtils.require(reader, 1, null, exiContext.name);
			// Exactly one event is consumed, so the closing check sees whatever immediately
			// follows the opening event, whether an end or some content.
			reader.next();
			// The model is created after the step and receives no values from the stream.
			RemotePreTripClimatizationErrorRequest instance = new RemotePreTripClimatizationErrorRequest();
			ExiUtils.require(reader, 2, null, null);
			// The empty model is written to the caller's context as well as returned.
			exiContext.model = instance;
			return instance;
		}
		catch (NumberFormatException e)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e)
		{
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

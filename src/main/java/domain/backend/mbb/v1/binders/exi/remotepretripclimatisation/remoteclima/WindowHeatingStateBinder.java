/*
 * Binds a WindowHeatingState enum value from the text of one element in the EXI reader. After the
 * opening check, parse reads events until one of type 2 or 9. Text events (type 4) are converted
 * through WindowHeatingState.fromString. Start events of nested elements are ignored, and any
 * other event type aborts with a logged BinderException. The result is written to the context's
 * model and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder class for enum WindowHeatingState
 * 
 */
public class WindowHeatingStateBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext context) throws BinderException
	{
		try
		{
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// Stays null when no text event arrives, so an empty element yields null rather than
			// an error.
			WindowHeatingState instance = null;
			ExiUtils.require(reader, 1, null, exiContext.name);
			boolean isTerminated = reader.eventType == 2 || reader.eventType == 9;
			while (!isTerminated)
			{
				reader.next();
				switch (reader.eventType)
				{
					case 0:
					{
						Log.e(getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
					}
					case 1:
						// Start events inside the element are skipped without binding anything.
						break;
					case 9:
					case 2:
						isTerminated = true;
						break;
					// Each text event overwrites instance, so with several text events the last
					// value wins.
					case 4:
						// the element's text holds the enum value
						instance = WindowHeatingState.fromString(reader.value);
						break;
					default:
					{
						Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
					}
				}
				if (isTerminated)
					break;
			}
			// The loop leaves the reader on the terminating event, and this check runs without
			// advancing it.
			ExiUtils.require(reader, 2, null, null);
			exiContext.model = instance;
			return instance;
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

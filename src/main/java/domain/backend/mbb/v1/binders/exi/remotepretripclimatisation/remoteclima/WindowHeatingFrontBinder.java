/*
 * Binds a front window heating element from the EXI reader into a WindowHeatingFront model. parse
 * checks the opening event, then steps through the reader's events. Each child start named
 * windowHeatingState is handed to WindowHeatingStateBinder on the same reader. The walk stops at
 * the first event of type 2 or 9. The object is stored in the caller's context model and also
 * returned. Number, I/O and decoder errors are logged and rethrown as BinderException with the
 * original message and cause.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingFront;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder class for model WindowHeatingFront
 * 
 */
public class WindowHeatingFrontBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext context) throws BinderException
	{
		try
		{
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// The child context shares this reader, so the nested binder advances the same stream;
			// its name is overwritten on every child start event before any delegation.
			ExiBindingContext localContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteClima", exiContext.name);
			ExiUtils.require(reader, 1, null, exiContext.name);
			WindowHeatingFront instance = new WindowHeatingFront();
			// If the event seen after the opening check is already type 2 or 9, the loop is
			// skipped and the model is returned with no heating state set.
			boolean isTerminated = reader.eventType == 2 || reader.eventType == 9;
			// read child elements until the element is closed
			while (!isTerminated)
			{
				reader.next();
				switch (reader.eventType)
				{
					case 0:
						// This BinderException is raised inside the try but matches none of the
						// catch clauses, so it leaves parse without being logged here.
						throw new BinderException("Invalid Xml format!");
					case 1:
						localContext.name = reader.localName;
						// Children with any other name get no binder; several windowHeatingState
						// children are each bound and passed to the setter in document order.
						if ("windowHeatingState".equals(reader.localName))
						{
							IModelBinder itemBinder = new WindowHeatingStateBinder();
							WindowHeatingState item = (WindowHeatingState) itemBinder.parse(localContext);
							instance.setWindowHeatingState(item);
						}
						break;
					case 9:
					case 2:
						isTerminated = true;
						break;
					default:
				}
				if (isTerminated)
					break;
			}
			// The loop exits with the reader on the terminating event it saw, and no next() is
			// called before this check.
			ExiUtils.require(reader, 2, null, null);
			// The result is written to the caller's context as well as returned.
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

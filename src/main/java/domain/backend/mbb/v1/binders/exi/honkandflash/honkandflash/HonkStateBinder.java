/*
 * Decodes an element whose text content names a HonkState, converting the text with
 * HonkState.fromString. After checking for a start-element event, the loop reads the next event
 * each time. Nested start elements are ignored, character events set the value, and end of element
 * or end of document stops the loop. An invalid event or any other event aborts with
 * BinderException. The reader stays on the end event for the parent binder, and the result is both
 * stored on ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.honkandflash.honkandflash;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class is responsible to decode a HonkState.
 * @see {@link HonkState}
 */
public class HonkStateBinder implements IModelBinder
{

	@Override
	public Object parse(BindingContext ctx) throws BinderException
	{
		try
		{
			ExiBindingContext bCtx = (ExiBindingContext) ctx;
			Reader xReader = bCtx.reader;

			// Remains null if no character event arrives before the end event, and then null is
			// stored and returned.
			HonkState model = null;

			// expect start of value object; eventType == 1
			ExiUtils.require(xReader, 1, null, bCtx.name);
			// After a successful start check both tests are false, so the loop always runs at
			// least once.
			boolean finished = xReader.eventType == 2 || xReader.eventType == 9;
			while (!finished)
			{
				xReader.next();
				switch (xReader.eventType)
				{
					case 1:
						// nested element - ignored
						break;
					case 4:
						// characters - map to enum value
						model = HonkState.fromString(xReader.value);
						break;
					case 2:
						// end of element
						finished = true;
						break;
					case 9:
						// end of document, return value
						finished = true;
						break;
					case 0:
						Log.e(getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
					// Attribute events (3) and any event number without a case land here, so an
					// enum element with an attribute is rejected.
					default:
						Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (finished)
					break;
			}

			// expect end of element; eventType == 2
			ExiUtils.require(xReader, 2, null, null);
			
			bCtx.model = model;
			return model;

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

/*
 * Decodes an element whose text content names a FlashState, converting the text with
 * FlashState.fromString. After the start-element check, the loop advances one event at a time.
 * Nested start elements are ignored, character events set the value, and an end element or end of
 * document stops the loop. An invalid event or any other event aborts with BinderException. The
 * reader is left on the end event for the caller, and the result is stored on ctx.model and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.honkandflash.honkandflash;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.FlashState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class is responsible to decode a FlashState.
 * @see {@link FlashState}
 */
public class FlashStateBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext ctx) throws BinderException
	{
		try
		{
			ExiBindingContext bCtx = (ExiBindingContext) ctx;
			Reader eReader = bCtx.reader;

			// Stays null when the element has no character event, and that null is what gets
			// stored and returned.
			FlashState model = null;

			// expect start of value object; eventType == 1
			ExiUtils.require(eReader, 1, null, bCtx.name);

			// With the reader on a start event neither test holds, so the loop is entered and its
			// first next() steps off that start event.
			boolean finished = eReader.eventType == 2 || eReader.eventType == 9;

			while (!finished)
			{
				eReader.next();
				switch (eReader.eventType)
				{
					case 1:
						// nested element - ignored
						break;
					case 4:
						// characters - map to enum value
						model = FlashState.fromString(eReader.value);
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
					// Attribute events (3) end up here, so an element that carries an attribute
					// fails instead of being decoded.
					default:
						Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (finished)
					break;
			}
			// expect end of element; eventType == 2
			ExiUtils.require(eReader, 2, null, null);
			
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

/*
 * Wraps an ActivateHonkAndFlash. When the incoming context is named activateHonkAndFlash,
 * ActivateHonkAndFlashBinder reads the content from the same reader through a child context in the
 * honkAndFlash namespace. With any other name the wrapper stays empty. An end-element event is
 * then expected, and the wrapper is stored on ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.honkandflash.honkandflash;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.ActivateHonkAndFlash;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.MbbInternalActivateHonkAndFlash;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalActivateHonkAndFlashBinder implements IModelBinder
{

	@Override
	public Object parse(BindingContext ctx) throws BinderException
	{
		try
		{
			ExiBindingContext bCtx = (ExiBindingContext) ctx;
			Reader eReader = bCtx.reader;

			ExiBindingContext xCtx = new ExiBindingContext(eReader, null, "http://www.vendor.example/mbb/honkAndFlash", bCtx.name);
			// expect start of value object; eventType == 1
			ExiUtils.require(eReader, 1, null, bCtx.name);

			// The reader is not advanced after the start check, so ActivateHonkAndFlashBinder's
			// loop begins on this same start event and treats it as it would any child start
			// element.
			MbbInternalActivateHonkAndFlash model = new MbbInternalActivateHonkAndFlash();

			// The decision rests on the parent context's name, not on the reader's current element
			// name.
			if ("activateHonkAndFlash".equals(bCtx.name))
			{
				IModelBinder binder = new ActivateHonkAndFlashBinder();
				ActivateHonkAndFlash activateHonkAndFlash = (ActivateHonkAndFlash) binder.parse(xCtx);
				// The nested binder has already checked for an end event and left the reader there
				// without advancing, so the check below applies to that same event.
				model.setActivateHonkAndFlash(activateHonkAndFlash);
			}

			// expect end of element; eventType == 2
			ExiUtils.require(eReader, 2, null, null);
			
			bCtx.model = model;
			return model;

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
	}
	

}

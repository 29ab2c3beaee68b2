/*
 * Decodes a HonkAndFlashState from its child elements. A flashState child goes to FlashStateBinder
 * and a honkState child goes to HonkStateBinder, each through a shared child context whose name is
 * set to the child's element name. The loop advances before inspecting each event, stops on end of
 * element or end of document, and rejects invalid events; other events are passed over. The reader
 * is then expected to be at an end event, and the model is stored on ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.honkandflash.honkandflash;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.FlashState;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class is responsible to decode a HonkAndFlashState.
 * @see {@link HonkAndFlashState}
 */
public class HonkAndFlashStateBinder implements IModelBinder
{

	@Override
	public Object parse(BindingContext ctx) throws BinderException
	{
		try
		{
			ExiBindingContext bCtx = (ExiBindingContext) ctx;
			Reader xReader = bCtx.reader;
			// One child context is reused for both nested binders; its name is replaced at every
			// child start element before a binder reads it.
			ExiBindingContext xCtx = new ExiBindingContext(xReader, null, "http://www.vendor.example/mbb/honkAndFlash", bCtx.name);
			// expect start of value object; eventType == 1
			ExiUtils.require(xReader, 1, null, bCtx.name);

			HonkAndFlashState model = new HonkAndFlashState();

			boolean finished = xReader.eventType == 2 || xReader.eventType == 9;

			while (!finished)
			{
				// Advancing before the switch steps off this element's own start event, so case 1
				// only sees child elements.
				xReader.next();
				switch (xReader.eventType)
				{
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1:
						// element/type - init next parser
						xCtx.name = xReader.localName;
						if ("flashState".equals(xReader.localName))
						{
							IModelBinder binder = new FlashStateBinder();
							// FlashStateBinder returns with the reader on the child's end event;
							// the next() at the top of the loop moves past it, so that event
							// cannot end this loop.
							FlashState flashState = (FlashState) binder.parse(xCtx);
							model.setFlashState(flashState);

						}
						else if ("honkState".equals(xReader.localName))
						{
							IModelBinder binder = new HonkStateBinder();
							HonkState honkState = (HonkState) binder.parse(xCtx);
							model.setHonkState(honkState);
						}
						// Children with other names are not descended into, so their events pass
						// through this loop, and the first end event (2) reached stops it.
						break;
					case 2:
						// end of element/type - bind, next parser
						finished = true;
						break;
					case 9:
						// end of document, return value
						finished = true;
						break;
				}
				if (finished)
					break;
			}
			// expect end of element; eventType == 2
			ExiUtils.require(xReader, 2, null, null);
			// Either state may still be null here when its child element was absent.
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
		catch (EFXException e)
		{
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

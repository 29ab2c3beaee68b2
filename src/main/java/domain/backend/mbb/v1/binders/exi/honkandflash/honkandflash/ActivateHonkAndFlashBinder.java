/*
 * Decodes an ActivateHonkAndFlash by walking reader events until the end of the current element or
 * of the document. Attribute events fill serviceDuration. A child element named serviceOperation
 * is handed to ServiceOperationCodesBinder through a child context that shares the reader. Other
 * events are passed over. The loop stops without consuming the terminating event, which is then
 * expected to be an end-element; the model is stored on ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.honkandflash.honkandflash;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.ActivateHonkAndFlash;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.ServiceOperationCodes;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class is responsible to decode an ActivateHonkAndFlash.
 * @see {@link ActivateHonkAndFlash}
 */
public class ActivateHonkAndFlashBinder implements IModelBinder
{

	@Override
	public Object parse(BindingContext ctx) throws BinderException
	{
		try
		{
			ExiBindingContext bCtx = (ExiBindingContext) ctx;
			Reader xReader = bCtx.reader;
			// The child context's name is overwritten for each start element below, so a nested
			// binder sees the name of the element it is called for.
			ExiBindingContext xCtx = new ExiBindingContext(xReader, null, "http://www.vendor.example/mbb/honkAndFlash", bCtx.name);
			ActivateHonkAndFlash model = new ActivateHonkAndFlash();
			// The first pass inspects the current event before any next() call, so a start event
			// the reader already sits on is handled like a child element.
			boolean finished = xReader.eventType == 2 || xReader.eventType == 9;
			while (!finished)
			{
				// Event 4 and any event number without a case leave finished false and are simply
				// stepped over by the next() at the bottom.
				switch (xReader.eventType)
				{
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1:
						// element/type - init next parser
						xCtx.name = xReader.localName;
						if ("serviceOperation".equals(xReader.localName))
						{
							IModelBinder binder = new ServiceOperationCodesBinder();
							// The nested binder returns with the reader on the serviceOperation
							// end event; the next() below moves past it, so that child's end event
							// does not stop this loop.
							ServiceOperationCodes serviceOperation = (ServiceOperationCodes) binder.parse(xCtx);
							model.setServiceOperation(serviceOperation);
						}
						break;
					case 3:
						// attribute - map to model object
						handleAttribute(xReader, model);
						break;
					case 4:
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
				// Breaking before next() keeps the reader on the terminating event, both for the
				// check below and for whichever binder called this one.
				if (finished)
					break;
				xReader.next();
			}

			ExiUtils.require(xReader, 2, null, null);
			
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

	/**
	 * Only serviceDuration is mapped and other attribute names are ignored. Long.parseLong rejects
	 * non-numeric or out-of-range text, for example "12s", with NumberFormatException, which parse
	 * logs and wraps in BinderException.
	 */
	private void handleAttribute(Reader xReader, ActivateHonkAndFlash model) throws EFXException, IOException
	{
		String attribName = xReader.localName;
		if ("serviceDuration".equals(attribName))
		{
			model.setServiceDuration(Long.parseLong(xReader.value));
		}
	}
}

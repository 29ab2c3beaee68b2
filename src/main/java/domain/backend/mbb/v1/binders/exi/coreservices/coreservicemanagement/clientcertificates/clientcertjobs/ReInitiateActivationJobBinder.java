/*
 * Walks the EXI events of a reInitiateActivationJob on the shared Reader and returns a new
 * ReInitiateActivationJob; the loop sets no fields on it. Unlike the sibling binders, it makes no
 * opening require call. It examines the current event before advancing, and it requires event type
 * 2 once the walk stops.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ReInitiateActivationJobBinder implements IModelBinder
{

	@Override
	public Object parse(final BindingContext bindingContext) throws BinderException
	{
		try
		{
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", context.name);

			//<reInitiateActivationJob>
			final ReInitiateActivationJob model = new ReInitiateActivationJob();
			// jobDone is seeded from the current event, so a reader already on type 2 or 9 skips
			// the loop and goes straight to the closing require.
			boolean jobDone = (reader.eventType == 2 || reader.eventType == 9);
			while ( !jobDone )
			{
				// Event type 0 aborts with a BinderException. Types not listed, such as 3, match
				// no case, and the reader simply advances to the next event.
				switch ( reader.eventType )
				{
					case 0:
						throw new BinderException("Invalid Xml format!");

					case 1:
						nextContext.name = reader.localName;
						break;

					case 2:
						jobDone = true;
						break;

					case 9:
						jobDone = true;
						break;

				}
				if ( jobDone )
				{
					break;
				}

				//Advance to next event
				reader.next();
			}

			ExiUtils.require(reader, 2, null, null);
			// As in the other binders, the model is also stored on the caller's context.
			context.model = model;
			return model;
		}
		catch ( NumberFormatException e )
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch ( IOException e )
		{
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch ( EFXException e )
		{
			// Decoder errors are logged under this class name and rethrown as a BinderException
			// with the original message and cause, like the other two cases.
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

/*
 * Binds a CAIRequest from EXI by walking the shared Reader event by event after requiring its
 * opening event. Each type 3 event goes to handleAttribute, and type 2 or 9 ends the walk before
 * the closing require. handleAttribute Base64-decodes the certificate, challenge and ECFP values
 * with the project's Base64 utility and puts them into the model.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.CAIRequest;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CAIRequestBinder implements IModelBinder
{

	@Override
	public Object parse(final BindingContext bindingContext) throws BinderException
	{
		try
		{
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", context.name);

			//<CAIRequest>
			ExiUtils.require(reader, 1, null, context.name);
			final CAIRequest model = new CAIRequest();
			// Seeding jobDone from the current event lets a reader already on type 2 or 9 skip the
			// loop entirely.
			boolean jobDone = (reader.eventType == 2 || reader.eventType == 9);
			while ( !jobDone )
			{
				//Advance to next event
				reader.next();
				// The reader advances before the switch, so the event checked by the opening
				// require is not examined again. Event types with no case here are passed over,
				// and the loop advances once more.
				switch ( reader.eventType )
				{
					case 0:
						throw new BinderException("Invalid Xml format!");

					case 1:
						// A start event only records its local name; no child binder is called
						// from this loop.
						nextContext.name = reader.localName;
						break;

					case 2:
						jobDone = true;
						break;

					case 3:
						handleAttribute(reader, model);
						break;

					case 9:
						jobDone = true;
						break;

				}
				if ( jobDone )
				{
					break;
				}

			}

			ExiUtils.require(reader, 2, null, null);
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
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Attribute names are matched with String.equals, so matching is case-sensitive. Any other
	 * name, for example Certificate with a capital C, is ignored and leaves the model unchanged.
	 */
	private void handleAttribute(final Reader reader, final CAIRequest model) throws
			EFXException, IOException
	{
		final String attributeName = reader.localName;
		if ( "certificate".equals(attributeName) )
		{
			// The raw attribute string goes through Base64.decode before it reaches the model, and
			// the same holds for challenge and ECFP below.
			model.setCertificate(Base64.decode(reader.value));
		}
		else if ( "challenge".equals(attributeName) )
		{
			model.setChallenge(Base64.decode(reader.value));
		}
		else if ( "ECFP".equals(attributeName) )
		{
			model.setECFP(Base64.decode(reader.value));
		}

	}

}

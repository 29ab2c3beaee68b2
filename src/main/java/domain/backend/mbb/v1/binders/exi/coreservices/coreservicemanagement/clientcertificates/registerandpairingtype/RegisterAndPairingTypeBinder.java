/*
 * Binds a RegisterAndPairingType by walking the shared Reader after requiring its opening event.
 * Type 1 events dispatch on the local name to CAIRequestBinder, EcuCapabilityTypeBinder or
 * VinBinder. Type 3 events go to handleAttribute for IMEI and IMSI, and type 2 or 9 ends the walk
 * before the closing require. Every child binder reads from the same Reader and has made its own
 * closing require call before it returns, so the next reader.next() here continues after that
 * child's events. One nextContext is reused for all children, with its name reset before each
 * call.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.VinBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.CAIRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.EcuCapabilityType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RegisterAndPairingTypeBinder implements IModelBinder
{

	@Override
	public Object parse(final BindingContext bindingContext) throws BinderException
	{
		try
		{
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;
			// This single context serves every child. Its name is overwritten per child, and each
			// child's write of its model to its context lands here too.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", context.name);

			//<registerAndPairing>
			ExiUtils.require(reader, 1, null, context.name);
			final RegisterAndPairingType model = new RegisterAndPairingType();
			// A reader already on type 2 or 9 skips the loop and goes straight to the closing
			// require.
			boolean jobDone = (reader.eventType == 2 || reader.eventType == 9);
			while ( !jobDone )
			{
				//Advance to next event
				reader.next();
				switch ( reader.eventType )
				{
					case 0:
						throw new BinderException("Invalid Xml format!");

					case 1:
						// The name must be set before dispatch, because CAIRequestBinder and
						// EcuCapabilityTypeBinder require their opening event under
						// nextContext.name.
						nextContext.name = reader.localName;
						//<CAIRequest>
						if ( "CAIRequest".equals(reader.localName) )
						{
							IModelBinder binder = new CAIRequestBinder();
							// The child parses its whole element from the shared reader before the
							// parent loop advances again.
							CAIRequest child = (CAIRequest) binder.parse(nextContext);
							model.setCAIRequest(child);
						}
						//<ecuCapability>
						else if ( "ecuCapability".equals(reader.localName) )
						{
							IModelBinder binder = new EcuCapabilityTypeBinder();
							EcuCapabilityType child = (EcuCapabilityType) binder.parse(nextContext);
							model.setEcuCapability(child);
						}
						//<vin>
						else if ( "vin".equals(reader.localName) )
						{
							IModelBinder binder = new VinBinder();
							Vin child = (Vin) binder.parse(nextContext);
							model.setVin(child);
						}
						// A start event with any other local name binds nothing, and the loop
						// moves on to the next event.
						break;

					case 2:
						jobDone = true;
						break;

					case 3:
						// Attributes of this element go to handleAttribute, while attributes
						// inside CAIRequest or ecuCapability are read by those child binders.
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

	private void handleAttribute(final Reader reader, final RegisterAndPairingType model) throws
			EFXException, IOException
	{
		// IMEI and IMSI are matched case-sensitively, and any other attribute name is ignored.
		final String attributeName = reader.localName;
		if ( "IMEI".equals(attributeName) )
		{
			final String text = reader.value;
			// A null value becomes an empty string, so an IMEI attribute without a value sets IMEI
			// to "" rather than null; IMSI below is handled the same way.
			model.setIMEI(text == null ? "" : text);
		}
		else if ( "IMSI".equals(attributeName) )
		{
			final String text = reader.value;
			model.setIMSI(text == null ? "" : text);
		}

	}

}

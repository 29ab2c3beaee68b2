/*
 * Binds a RegisterAndPairingRequestCAI. It requires event type 1 under the context's name and may
 * delegate the registerAndPairing content to RegisterAndPairingTypeBinder. It then requires event
 * type 2 and records the model on the context. The child reads from the same Reader, so it
 * consumes the nested events before the closing check here runs.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairing;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairing.RegisterAndPairingRequestCAI;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RegisterAndPairingRequestCAIBinder implements IModelBinder
{

	@Override
	public Object parse(final BindingContext bindingContext) throws BinderException
	{
		try
		{
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;
			// The child context reuses this binder's name, and RegisterAndPairingTypeBinder's
			// first require compares the current event against that name.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", context.name);

			//<registerAndPairingRequestCAI>
			ExiUtils.require(reader, 1, null, context.name);
			final RegisterAndPairingRequestCAI model = new RegisterAndPairingRequestCAI();

			//<registerAndPairing>
			if ( "registerAndPairing".equals(context.name) )
			{
				IModelBinder binder = new RegisterAndPairingTypeBinder();
				RegisterAndPairingType child = (RegisterAndPairingType) binder.parse(nextContext);
				model.setRegisterAndPairing(child);
			}

			ExiUtils.require(reader, 2, null, null);
			// Storing the model on the context as well as returning it matches the other binders,
			// so callers can use either.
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
	}
}

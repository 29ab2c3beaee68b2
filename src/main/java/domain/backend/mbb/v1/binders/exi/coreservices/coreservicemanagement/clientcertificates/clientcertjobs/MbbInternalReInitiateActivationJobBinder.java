/*
 * Binds an MbbInternalReInitiateActivationJob from the EXI stream. It requires event type 1 under
 * the context's name and may hand the same Reader to ReInitiateActivationJobBinder for the nested
 * job. It then requires event type 2 and stores the model on the context. Parent and child share
 * one Reader, so whatever the child reads moves the stream this binder checks next.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.MbbInternalReInitiateActivationJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalReInitiateActivationJobBinder implements IModelBinder
{

	@Override
	public Object parse(final BindingContext bindingContext) throws BinderException
	{
		try
		{
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;
			// The child context shares the reader and starts with this binder's own name rather
			// than a nested element's name.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", context.name);

			//<mbbInternalReInitiateActivationJob>
			ExiUtils.require(reader, 1, null, context.name);
			final MbbInternalReInitiateActivationJob model = new MbbInternalReInitiateActivationJob();

			//<reInitiateActivationJob>
			if ( "reInitiateActivationJob".equals(context.name) )
			{
				IModelBinder binder = new ReInitiateActivationJobBinder();
				ReInitiateActivationJob child = (ReInitiateActivationJob) binder.parse(nextContext);
				model.setReInitiateActivationJob(child);
			}

			ExiUtils.require(reader, 2, null, null);
			// Writing the model back lets a caller holding the context read the result without the
			// return value.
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

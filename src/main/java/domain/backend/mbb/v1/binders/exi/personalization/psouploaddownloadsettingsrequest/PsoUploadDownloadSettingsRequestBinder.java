/*
 * Binds the outer upload/download settings request element from an EXI stream into a
 * PsoUploadDownloadSettingsRequest. After the start check, parse delegates the body to
 * PsoUploadDownloadSettingsRequestTypeBinder, which reads from the same Reader through a child
 * context. It then sets the result on the outer model, checks the end event, stores the model on
 * the incoming context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psouploaddownloadsettingsrequest;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequest;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PsoUploadDownloadSettingsRequestBinder implements IModelBinder
{

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			// cast the basic context to the specialized exi type.
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// The child context copies the caller's name and shares its reader. The type binder
			// therefore starts its own checks from the same element name and position.
			ExiBindingContext exiChildContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoUploadDownloadSettingsRequest", exiBindingContext.name);
			// 1 = start element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			
			// The body is bound only when the caller's context name is
			// "psoUploadDownloadSettingsRequest"; any other name returns the wrapper with its body
			// unset.
			PsoUploadDownloadSettingsRequest model = new PsoUploadDownloadSettingsRequest();
			
			// handle psoUploadDownloadSettingsRequest
			if ("psoUploadDownloadSettingsRequest".equals(exiBindingContext.name))
			{
				IModelBinder binder = new PsoUploadDownloadSettingsRequestTypeBinder();
				Object child = binder.parse(exiChildContext);
				model.setPsoUploadDownloadSettingsRequest((PsoUploadDownloadSettingsRequestType) child);
			}

			// 2 = end element
			ExiUtils.require(reader, 2, null, null);

			// The returned model is also recorded on the context for callers that inspect the
			// context.
			exiBindingContext.model = model;
			
			return model;
		}
		
		catch (NumberFormatException e)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			// Number and I/O failures are logged and wrapped in BinderException. A BinderException
			// from the type binder, such as its invalid-format error, passes through unwrapped.
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}

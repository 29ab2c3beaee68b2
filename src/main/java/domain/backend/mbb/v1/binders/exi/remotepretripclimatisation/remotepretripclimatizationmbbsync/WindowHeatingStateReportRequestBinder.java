/*
 * Binds a WindowHeatingStateReportRequest wrapper from the reader's current element. After the
 * opening check, parse delegates to WindowHeatingStateReportRequestTypeBinder only when the
 * caller's context name is windowHeatingStateReport. The nested binder uses the shared reader
 * through a child context that carries this schema's namespace. A closing check follows, and the
 * wrapper becomes the caller's model and is returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestTypeBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.WindowHeatingStateReportRequest;
import domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder class for model WindowHeatingStateReportRequest
 * 
 */
public class WindowHeatingStateReportRequestBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext context) throws BinderException
	{
		try
		{
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// The child context shares the reader and the caller's name, so nested reads move the
			// same stream position this method checks afterwards.
			ExiBindingContext localContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/windowHeatingStateReportRequest", exiContext.name);
			ExiUtils.require(reader, 1, null, exiContext.name);
			WindowHeatingStateReportRequest instance = new WindowHeatingStateReportRequest();
			// The decision rests on the caller-supplied name; any other value leaves the wrapper
			// without a window heating state report.
			if ("windowHeatingStateReport".equals(exiContext.name))
			{
				IModelBinder itemBinder = new WindowHeatingStateReportRequestTypeBinder();
				WindowHeatingStateReportRequestType field = (WindowHeatingStateReportRequestType) itemBinder.parse(localContext);
				instance.setWindowHeatingStateReport(field);
			}
			// Runs without a next() call, so it applies to where the nested binder stopped, or to
			// the event after the opening check if no binding happened.
			ExiUtils.require(reader, 2, null, null);
			exiContext.model = instance;
			return instance;
		}
		catch (NumberFormatException e)
		{
			// Number format errors from the nested binder are logged and rethrown as
			// BinderException, preserving message and cause.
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

/*
 * Binds a ClimatisationSettingsReportRequest wrapper from the reader's current element. parse
 * checks the opening event. When the caller's context name is climatisationSettingsReport, it
 * passes the same reader to ClimatisationSettingsReportTypeBinder through a child context carrying
 * this schema's namespace. Any other name leaves the field unset. The closing check follows, and
 * the wrapper is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportTypeBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationSettingsReportRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder class for model ClimatisationSettingsReportRequest
 * 
 */
public class ClimatisationSettingsReportRequestBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext context) throws BinderException
	{
		try
		{
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// The child context keeps the caller's name unchanged and shares the reader, so the
			// nested binder reads from the current position.
			ExiBindingContext localContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/climatisationSettingsReportRequest", exiContext.name);
			ExiUtils.require(reader, 1, null, exiContext.name);
			ClimatisationSettingsReportRequest instance = new ClimatisationSettingsReportRequest();
			// The match uses the name from the caller's context, not the reader's localName, so
			// binding depends on what the caller asked for.
			if ("climatisationSettingsReport".equals(exiContext.name))
			{
				IModelBinder itemBinder = new ClimatisationSettingsReportTypeBinder();
				ClimatisationSettingsReportType field = (ClimatisationSettingsReportType) itemBinder.parse(localContext);
				instance.setClimatisationSettingsReport(field);
			}
			// No next() is called here; the check sees wherever the nested binder left the reader,
			// or the event right after the opening check when the name did not match.
			ExiUtils.require(reader, 2, null, null);
			exiContext.model = instance;
			return instance;
		}
		catch (NumberFormatException e)
		{
			// Number format failures raised by the nested binder arrive here and are rewrapped
			// with their message and cause.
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

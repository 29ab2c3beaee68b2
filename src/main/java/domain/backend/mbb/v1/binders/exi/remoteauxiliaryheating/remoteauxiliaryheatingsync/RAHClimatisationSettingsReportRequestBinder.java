/*
 * Binds a RAHClimatisationSettingsReportRequest by delegating to
 * ClimatisationSettingsReportTypeBinder with a child context in the climatisation settings
 * namespace. The delegate runs only when this binder was called under the name
 * climatisationSettingsReport; otherwise a model with no report is returned. Only
 * NumberFormatException and IOException are caught, logged and wrapped in BinderException;
 * anything a delegate throws as BinderException passes straight through.
 */
package domain.backend.mbb.v1.binders.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportTypeBinder;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationSettingsReportRequest;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for ::RAHClimatisationSettingsReportRequest
 *
 */
public class RAHClimatisationSettingsReportRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			final Reader reader = ctx.reader;
			// The child context keeps this binder's own element name, so the delegate is asked to
			// bind an element of that same name.
			final ExiBindingContext cctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/climatisationSettingsReportRequest", ctx.name);
			// 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, ctx.name);
			final RAHClimatisationSettingsReportRequest model = new RAHClimatisationSettingsReportRequest();

			// subelement climatisationSettingsReport
			if ("climatisationSettingsReport".equals(ctx.name)) {	// expected: ClimatisationSettingsReportType
				final IModelBinder mb = new ClimatisationSettingsReportTypeBinder();
				final Object o = mb.parse(cctx);
				model.setClimatisationSettingsReport((ClimatisationSettingsReportType) o);
			}

			// The end element is required without a name check, at whatever event the delegate
			// left the reader on.
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}

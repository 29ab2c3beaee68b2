/*
 * Binds a RAHClimatisationTemperatureReportRequest by forwarding to
 * ClimatisationTemperatureReportRequestTypeBinder with a child context in the climatisation
 * temperature namespace. The forward happens only when this binder was invoked for the name
 * climatisationTemperatureReport; for other names the returned model has no temperature report.
 * Number and I/O failures are logged and converted to BinderException, and other exceptions are
 * not intercepted here.
 */
package domain.backend.mbb.v1.binders.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestTypeBinder;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationTemperatureReportRequest;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for ::RAHClimatisationTemperatureReportRequest
 *
 */
public class RAHClimatisationTemperatureReportRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			final Reader reader = ctx.reader;
			// The child context carries the caller's element name unchanged, and only the
			// namespace differs from the parent.
			final ExiBindingContext cctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/climatisationTemperatureReportRequest", ctx.name);
			// 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, ctx.name);
			final RAHClimatisationTemperatureReportRequest model = new RAHClimatisationTemperatureReportRequest();

			// subelement climatisationTemperatureReport
			if ("climatisationTemperatureReport".equals(ctx.name)) {	// expected: ClimatisationTemperatureReportRequestType
				final IModelBinder mb = new ClimatisationTemperatureReportRequestTypeBinder();
				final Object o = mb.parse(cctx);
				model.setClimatisationTemperatureReport((ClimatisationTemperatureReportRequestType) o);
			}

			// An end element is required without a name, wherever the delegate or the start check
			// left the reader.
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

/*
 * Binds a RAHDepartureTimersAndProfilesReportRequest by delegating to
 * DepartureTimersAndProfilesReportTypeBinder with a child context in the departure timers
 * namespace. The delegate is called only when the incoming element name is
 * departureTimersAndProfilesReport; otherwise the model is returned without that report.
 * NumberFormatException and IOException are logged and wrapped in BinderException, while a
 * delegate's own BinderException passes through.
 */
package domain.backend.mbb.v1.binders.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportTypeBinder;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHDepartureTimersAndProfilesReportRequest;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for ::RAHDepartureTimersAndProfilesReportRequest
 *
 */
public class RAHDepartureTimersAndProfilesReportRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			final Reader reader = ctx.reader;
			// The delegate's context keeps the caller's element name and switches only the
			// namespace.
			final ExiBindingContext cctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest", ctx.name);
			// 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, ctx.name);
			final RAHDepartureTimersAndProfilesReportRequest model = new RAHDepartureTimersAndProfilesReportRequest();

			// subelement departureTimersAndProfilesReport
			if ("departureTimersAndProfilesReport".equals(ctx.name)) {	// expected: DepartureTimersAndProfilesReportType
				final IModelBinder mb = new DepartureTimersAndProfilesReportTypeBinder();
				final Object o = mb.parse(cctx);
				model.setDepartureTimersAndProfilesReport((DepartureTimersAndProfilesReportType) o);
			}

			// The closing end element is required by type only, with no name.
			ExiUtils.require(reader, 2, null, null);
			// The result is stored on the caller's context in addition to being returned.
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

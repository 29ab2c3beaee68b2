/*
 * Reads a timer-state report request from the EXI event stream. parse checks the opening element
 * against the caller's name and hands the body to RptTimerStateReportTypeBinder when that name is
 * rptTimerStateReport. It then checks the closing element. The nested binder reads the same
 * Reader, so it advances the stream that this method resumes from, and the model is both returned
 * and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rpttimerstatereport;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rpttimerstatereport.RptTimerStateReportRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RptTimerStateReportRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		String nextNamespace = "http://www.vendor.example/mbb/rptTimerStateReport";
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// The nested context shares this reader and keeps the current element name, so the
			// nested binder sees the same element name that was just checked; only the namespace
			// differs.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, nextNamespace, context.name);
			// 1 = start tag
			ExiUtils.require(reader, 1, null, context.name);
			RptTimerStateReportRequest model = new RptTimerStateReportRequest();
			// Any other element name leaves the request without a report, and the end-tag check
			// below still runs.
			if ("rptTimerStateReport".equals(context.name)) {
				IModelBinder binder = new RptTimerStateReportTypeBinder();
				RptTimerStateReportType submodel = (RptTimerStateReportType) binder.parse(nextContext);
				model.setRptTimerStateReport(submodel);
			}
			// 2 = end tag
			ExiUtils.require(reader, 2, null, null);
			// Storing the model on the context lets a caller that holds only the context pick up
			// the result.
			context.model = model;
			return model;
		} catch (NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
	}

}

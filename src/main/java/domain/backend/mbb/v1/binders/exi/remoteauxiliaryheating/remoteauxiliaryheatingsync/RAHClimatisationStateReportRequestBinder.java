/*
 * Binds a RAHClimatisationStateReportRequest by handing its content to
 * ClimatisationStateReportRequestTypeBinder through a child context in the climatisation state
 * namespace. The handoff happens only when the caller's element name is climatisationStateReport,
 * and the model is returned either way. NumberFormatException and IOException are logged and
 * wrapped. A BinderException from the delegate propagates unchanged.
 */
package domain.backend.mbb.v1.binders.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestTypeBinder;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationStateReportRequest;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for ::RAHClimatisationStateReportRequest
 *
 */
public class RAHClimatisationStateReportRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			final Reader reader = ctx.reader;
			// The child context reuses ctx.name, so the delegate binds an element of the same name
			// under a different namespace.
			final ExiBindingContext cctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/climatisationStateReportRequest", ctx.name);
			// 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, ctx.name);
			final RAHClimatisationStateReportRequest model = new RAHClimatisationStateReportRequest();

			// subelement climatisationStateReport
			if ("climatisationStateReport".equals(ctx.name)) {	// expected: ClimatisationStateReportRequestType
				final IModelBinder mb = new ClimatisationStateReportRequestTypeBinder();
				final Object o = mb.parse(cctx);
				model.setClimatisationStateReport((ClimatisationStateReportRequestType) o);
			}

			// Checks only the event type; the reader position is whatever the delegate, if it ran,
			// left behind.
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

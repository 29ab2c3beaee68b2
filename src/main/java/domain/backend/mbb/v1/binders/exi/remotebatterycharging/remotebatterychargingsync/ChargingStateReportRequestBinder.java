/*
 * Turns the current EXI element into a ChargingStateReportRequest, with
 * ChargingStateReportRequestTypeBinder reading its chargingStateReport child through a second
 * context that shares the caller's reader. The order is fixed: the type-1 check, then the optional
 * nested parse, then the type-2 check, since each step reads from wherever the previous one left
 * the stream.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebatterychargingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.ChargingStateReportRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargingStateReportRequestBinder implements IModelBinder {

	@Override
	public Object parse(final BindingContext context) throws BinderException {
		try {

			final ExiBindingContext xmlContext = (ExiBindingContext) context;
			final Reader r = xmlContext.reader;
			final ExiBindingContext ctx = new ExiBindingContext(r, null, "http://www.backend.example/mbb/chargingStateReportRequest", xmlContext.name);
			ExiUtils.require(r, 1, null, xmlContext.name);
			//TODO handle attributes

			final ChargingStateReportRequest o = new ChargingStateReportRequest();
			Object child;
			IModelBinder binder;

			if ("chargingStateReport".equals(xmlContext.name)) {
				binder = new ChargingStateReportRequestTypeBinder();
				child = binder.parse(ctx);
				o.setChargingStateReport((ChargingStateReportRequestType) child);
			}
			// Applied to the event the nested binder stopped on or, when no child was parsed, to
			// the event left after the type-1 check.
			ExiUtils.require(r, 2, null, null);

			xmlContext.model = o;
			return o;

		} catch (final NumberFormatException e) {
			// A NumberFormatException from the nested parse or the checks is logged under this
			// class's name and rethrown with the same message.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (final IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

/*
 * Builds a BatteryStateReportRequest from the EXI event stream behind the caller's context. It
 * checks that the reader sits on a type-1 event with the context's name. When that name is
 * "batteryStateReport", it passes a fresh context on the same reader to
 * BatteryStateReportRequestTypeBinder and stores what that binder returns. A type-2 event is then
 * required, and the result is set as the caller context's model and returned. Number-format and
 * I/O failures are logged and rethrown wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebatterychargingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.BatteryStateReportRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class BatteryStateReportRequestBinder implements IModelBinder {

	@Override
	public Object parse(final BindingContext context) throws BinderException {
		try {

			// A context of any other kind makes this cast throw ClassCastException, which the
			// catches below do not turn into BinderException.
			final ExiBindingContext xmlContext = (ExiBindingContext) context;
			final Reader r = xmlContext.reader;
			final ExiBindingContext ctx = new ExiBindingContext(r, null, "http://www.backend.example/mbb/batteryStateReportRequest", xmlContext.name);
			ExiUtils.require(r, 1, null, xmlContext.name);
			//TODO handle attributes

			final BatteryStateReportRequest o = new BatteryStateReportRequest();
			Object child;
			IModelBinder binder;

			if ("batteryStateReport".equals(xmlContext.name)) {
				binder = new BatteryStateReportRequestTypeBinder();
				child = binder.parse(ctx);
				o.setBatteryStateReport((BatteryStateReportRequestType) child);
			}
			ExiUtils.require(r, 2, null, null);

			xmlContext.model = o;
			return o;

		} catch (final NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (final IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

/*
 * Reads a ChargingSettingsReportRequest from the EXI reader carried by the caller's context, and
 * hands the nested chargingSettingsReport content to ChargingSettingsReportRequestTypeBinder. The
 * child is parsed only when the context name matches, between a required type-1 event and a
 * required type-2 event. The finished object is both returned and stored as the caller context's
 * model.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebatterychargingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.ChargingSettingsReportRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargingSettingsReportRequestBinder implements IModelBinder {

	@Override
	public Object parse(final BindingContext context) throws BinderException {
		try {

			final ExiBindingContext xmlContext = (ExiBindingContext) context;
			final Reader r = xmlContext.reader;
			// The child context wraps the same reader, so the nested binder consumes events from
			// the stream that this method goes on to check.
			final ExiBindingContext ctx = new ExiBindingContext(r, null, "http://www.backend.example/mbb/chargingSettingsReportRequest", xmlContext.name);
			ExiUtils.require(r, 1, null, xmlContext.name);
			//TODO handle attributes

			final ChargingSettingsReportRequest o = new ChargingSettingsReportRequest();
			Object child;
			IModelBinder binder;

			// With any other name the child step is skipped and the report field stays unset, yet
			// the type-2 check still runs.
			if ("chargingSettingsReport".equals(xmlContext.name)) {
				binder = new ChargingSettingsReportRequestTypeBinder();
				child = binder.parse(ctx);
				o.setChargingSettingsReport((ChargingSettingsReportRequestType) child);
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

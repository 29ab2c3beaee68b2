/*
 * Binds a charging settings report request element from an EXI event stream into a
 * ChargingSettingsReportRequestType. parse takes the reader from the caller's context and checks
 * that it sits on the element's start. It then steps through events and hands each recognized
 * child element to a child binder that shares the same reader through a local context. The loop
 * ends on event type 2 or 9, and the end is checked again. The model is stored on the caller's
 * context and also returned. Decoder, I/O and number errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.chargingsettingsreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery.ChargingSettingsReportBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargingSettingsReportRequestTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;

			/** Create internal binding context */
			ExiBindingContext localContext = new ExiBindingContext(reader, null,
					"http://www.vw.com/mbb/chargingSettingsReportRequest", context.name);
			/** Expect the current event to be START_ELEMENT */
			ExiUtils.require(reader, (byte) 1, null, context.name);

			ChargingSettingsReportRequestType model = new ChargingSettingsReportRequestType();

			/** Nothing to read if the element is already finished */
			boolean eof = reader.eventType == 2
					|| reader.eventType == 9;

			while (!eof) {
				/** Get the next event */
				reader.next();

				switch (reader.eventType) {
					case 1:
						// The child binder checks the start event against its context name, so the
						// local context must carry this child's name before the call.
						localContext.name = reader.localName;

						if ("carCapturedUTCTimestamp".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							Object child = binder.parse(localContext);
							// The child text is converted by DatatypeHandler.parseDateTime, and
							// the cast requires SimpleTypeBinder to have returned a String.
							model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String) child));
						} else if ("chargingSettingsReport".equals(reader.localName)) {
							IModelBinder binder = new ChargingSettingsReportBinder();
							Object child = binder.parse(localContext);
							model.setChargingSettingsReport((ChargingSettingsReport) child);
						}
						// Any other element name leaves the model unchanged; the reader stays on
						// that start event, and the next loop pass moves past it.
						break;

					case 0:
						throw new BinderException("Invalid Xml format!");

					case 2:
						eof = true;
						break;

					case 9:
						eof = true;
						break;

				}

				if (eof) break;
			}

			/** Expect the current event to be END_ELEMENT */
			ExiUtils.require(reader, (byte) 2, null, null);

			context.model = model;

			return model;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

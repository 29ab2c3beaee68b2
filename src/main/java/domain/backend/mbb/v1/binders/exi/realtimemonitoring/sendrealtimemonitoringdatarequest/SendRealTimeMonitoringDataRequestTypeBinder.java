/*
 * Decodes a single real-time monitoring request into a SendRealTimeMonitoringDataRequestType.
 * After the opening element is required, events are read until an end element or end of document.
 * Start elements named instrumentClusterTime, obdcData or vin are each bound by a dedicated binder
 * that consumes its own subtree from the shared Reader. Attribute events are routed to
 * handleAttribute for messageCounter. Once the loop stops, a closing end element is required and
 * the model is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.sendrealtimemonitoringdatarequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.VinBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic.ObdcDataBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for ::SendRealTimeMonitoringDataRequestType
 *
 */
public class SendRealTimeMonitoringDataRequestTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {

			final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			final Reader reader = ctx.reader;
			// The child context is shared by all child binders, with its name updated per start
			// element and its namespace fixed to this request's namespace.
			final ExiBindingContext cctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest", ctx.name);
			// event types: 1 = start element, 2 = end element, 3 = attribute, 9 = end document
			ExiUtils.require(reader, 1, null, ctx.name);
			final SendRealTimeMonitoringDataRequestType model = new SendRealTimeMonitoringDataRequestType();
			boolean hasEnded = reader.eventType == 2
					|| reader.eventType == 9;
			while (!hasEnded) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					// Not covered by the catch clauses, so this exception reaches the caller
					// without a log entry.
					throw new BinderException("Invalid Xml format!");
				case 1:
					cctx.name = reader.localName;
					if ("instrumentClusterTime".equals(reader.localName)) {	// expected: DateTime
						final IModelBinder mb = new SimpleTypeBinder();
						final Object o = mb.parse(cctx);
						// The date-time text is converted by DatatypeHandler.parseDateTime; each
						// occurrence calls the setter again.
						model.setInstrumentClusterTime(DatatypeHandler.parseDateTime((String) o));
					} else if ("obdcData".equals(reader.localName)) {	// expected: ObdcData
						final IModelBinder mb = new ObdcDataBinder();
						final Object o = mb.parse(cctx);
						// obdcData is a single field here, so a second obdcData element replaces
						// the first through another setter call.
						model.setObdcData((ObdcData) o);
					} else if ("vin".equals(reader.localName)) {	// expected: Vin
						final IModelBinder mb = new VinBinder();
						final Object o = mb.parse(cctx);
						model.setVin((Vin) o);
					}
					break;
				case 2:
					hasEnded = true;
					break;
				case 3:
					// Attribute handling reads the current event only; the reader is advanced by
					// the next loop iteration.
					handleAttribute(reader, model);
					break;
				case 9:
					hasEnded = true;
					break;
				default:
					break;
				}
				if (hasEnded == true) break; // bail out
			}

			// The closing element is required without a name, since the loop has already stopped
			// on an end event.
			ExiUtils.require(reader, 2, null, null);
			// The model is returned and also kept on the caller's context.
			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Handle Attribute.
	 * @param reader
	 * @param model
	 * @throws EFXException
	 * @throws IOException
	 */
	private void handleAttribute(Reader reader, SendRealTimeMonitoringDataRequestType model) throws EFXException, IOException {
		// Attributes other than messageCounter fall through untouched.
		final String attributeName = reader.localName;
		if ("messageCounter".equals(attributeName)) {
			// For example, a value of "12" sets 12L. Non-numeric text throws
			// NumberFormatException, which parse logs and wraps in BinderException.
			model.setMessageCounter(Long.parseLong(reader.value));
		}
	}
}

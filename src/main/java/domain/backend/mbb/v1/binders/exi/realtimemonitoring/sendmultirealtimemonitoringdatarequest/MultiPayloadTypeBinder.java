/*
 * Decodes one multiPayload element from an EXI event stream into a MultiPayloadType. After the
 * opening start element is required, events are read one at a time until an end element or end of
 * document, and then an end element is required once more. Child start elements are dispatched by
 * local name to nested binders that read from the same Reader. Each nested binder returns only
 * after its own end element, so this loop's next() call moves past it.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic.ObdcDataBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.MultiPayloadType;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for ::MultiPayloadType
 *
 */
public class MultiPayloadTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {

			final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			final Reader reader = ctx.reader;
			// One child context is reused for every child element. Its name is overwritten before
			// each nested parse, and its namespace stays fixed to this request type's namespace.
			final ExiBindingContext cctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest", ctx.name);
			// event types: 1 = start element, 2 = end element, 9 = end document
			ExiUtils.require(reader, 1, null, ctx.name);
			final MultiPayloadType model = new MultiPayloadType();
			// True only if the reader already sits on an end element or end of document at this
			// point, in which case no child is read.
			boolean hasEnded = reader.eventType == 2
					|| reader.eventType == 9;
			while (!hasEnded) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					// Event 0 aborts the whole parse. This BinderException is not one of the
					// caught types, so it propagates without being logged.
					throw new BinderException("Invalid Xml format!");
				case 1:
					cctx.name = reader.localName;
					if ("multiPayloadCounter".equals(reader.localName)) {
						final IModelBinder mb = new SimpleTypeBinder();
						final Object o = mb.parse(cctx);
						// The counter text is converted with Long.parseLong, e.g. "42" gives 42L,
						// while "4x" throws NumberFormatException, which is logged and rewrapped
						// below.
						model.setMultiPayloadCounter(Long.parseLong((String) o));
					} else if ("obdcData".equals(reader.localName)) {	// expected: ObdcData
						final IModelBinder mb = new ObdcDataBinder();
						final Object o = mb.parse(cctx);
						model.setObdcData((ObdcData) o);
					}
					break;
				case 2:
					hasEnded = true;
					break;
				case 9:
					hasEnded = true;
					break;
				default:
					break;
				}
				if (hasEnded == true) break; // bail out
			}

			// No name is checked here; when the loop stopped through case 2, the reader is already
			// on the closing event.
			ExiUtils.require(reader, 2, null, null);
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
}

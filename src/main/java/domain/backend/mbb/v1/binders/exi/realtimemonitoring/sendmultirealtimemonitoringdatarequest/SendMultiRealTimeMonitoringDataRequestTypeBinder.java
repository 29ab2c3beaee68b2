/*
 * Decodes the send-multi real-time monitoring request into a
 * SendMultiRealTimeMonitoringDataRequestType by walking EXI events from its start element until an
 * end element or end of document. Child elements go to nested binders that share the Reader and
 * return the bound object. Attribute events go to handleAttribute, which fills messageCounter. Any
 * number of multiPayload children are collected into a list, and the finished model is both
 * returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.VinBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.MultiPayloadType;
import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * EXI binder for ::SendMultiRealTimeMonitoringDataRequestType
 *
 */
public class SendMultiRealTimeMonitoringDataRequestTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {

			final ExiBindingContext ctx = (ExiBindingContext) bindingContext;
			final Reader reader = ctx.reader;
			// A single child context serves every child element. Its name is reset to the current
			// local name before each nested parse, and its namespace is fixed to this request's
			// namespace.
			final ExiBindingContext cctx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest", ctx.name);
			// event types: 1 = start element, 2 = end element, 3 = attribute, 9 = end document
			ExiUtils.require(reader, 1, null, ctx.name);
			final SendMultiRealTimeMonitoringDataRequestType model = new SendMultiRealTimeMonitoringDataRequestType();
			boolean hasEnded = reader.eventType == 2
					|| reader.eventType == 9;
			while (!hasEnded) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					// Thrown inside the try but not caught by any handler below, so it leaves
					// parse unlogged.
					throw new BinderException("Invalid Xml format!");
				case 1:
					cctx.name = reader.localName;
					if ("instrumentClusterTime".equals(reader.localName)) {	// expected: DateTime
						final IModelBinder mb = new SimpleTypeBinder();
						final Object o = mb.parse(cctx);
						// The element text from SimpleTypeBinder is handed to
						// DatatypeHandler.parseDateTime. A repeated instrumentClusterTime calls
						// the setter again with the later value.
						model.setInstrumentClusterTime(DatatypeHandler.parseDateTime((String) o));
					} else if ("multiPayload".equals(reader.localName)) {	// expected: MultiPayloadType
						final IModelBinder mb = new MultiPayloadTypeBinder();
						final Object o = mb.parse(cctx);
						// The list is created only on the first multiPayload, so a request with
						// none leaves the field as the model already holds it. For example, three
						// multiPayload elements yield a list of three in document order.
						if (model.getMultiPayload() == null) {
							final java.util.List<MultiPayloadType> col = new ArrayList<MultiPayloadType>();
							model.setMultiPayload(col);
						}
						model.getMultiPayload().add((MultiPayloadType) o);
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
					// The attribute is read from the reader's current event without advancing it;
					// the next loop pass moves on.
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

			ExiUtils.require(reader, 2, null, null);
			// Storing the model on the caller's context lets callers read the result there as well
			// as from the return value.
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
	private void handleAttribute(Reader reader, SendMultiRealTimeMonitoringDataRequestType model) throws EFXException, IOException {
		// Only messageCounter is recognised and other attribute names are ignored. Because this
		// runs inside parse's try block, a non-numeric value surfaces there as a logged
		// BinderException.
		final String attributeName = reader.localName;
		if ("messageCounter".equals(attributeName)) {
			// Long.parseLong turns "7" into 7L; text such as "seven" raises NumberFormatException.
			model.setMessageCounter(Long.parseLong(reader.value));
		}
	}
}

/*
 * Fills a PncDeleteVehicleKeyPairAckReqType from an EXI element's children. It first requires a
 * start element with the context's name. It then loops: it advances the reader and dispatches on
 * the new event. A responseCode start element goes to ResponseCodeTypeBinder, and a
 * sessionCounterMbb start element is read as text and parsed to long. The first end element or end
 * of document stops the loop; an end element is then required, and the model is stored in the
 * context and returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletevehiclekeypairackreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pnccommontypes.ResponseCodeTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckReqType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for {@link PncDeleteVehicleKeyPairAckReqType}
 */
public class PncDeleteVehicleKeyPairAckReqTypeBinder implements IModelBinder {

	/**
	 * Parsing for PnC Delete Vehicle Key Pair Ack Req Type
	 */
	@Override
	public Object parse(BindingContext bindingContext0) throws BinderException {
		try {
			ExiBindingContext bindingContext = (ExiBindingContext)bindingContext0;
			Reader reader = bindingContext.reader;
			// The child context shares this reader and is reused for both fields, with its name
			// reset to each element before its nested parse.
			ExiBindingContext subBindingContext = new ExiBindingContext(
				reader, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq", bindingContext.name
			);

			ExiUtils.require(reader, 1, null, bindingContext.name);
			PncDeleteVehicleKeyPairAckReqType pncdeletevehiclekeypairackreqtype = new PncDeleteVehicleKeyPairAckReqType();
			// event types: 0 = invalid, 1 = start element, 2 = end element, 9 = end document
			boolean done = reader.eventType==2 ||
					reader.eventType==9;
			while(!done) {
				// The reader advances before the switch, so the event current after the
				// start-element check is never dispatched here.
				reader.next();
				switch(reader.eventType) {
				case 0:
					// Event type 0 stops the parse with a BinderException instead of skipping the
					// event.
					throw new BinderException("Invalid Xml format!");
				case 9:
					done = true;
					break;
				case 2:
					done = true;
					break;
				case 1:
					subBindingContext.name = reader.localName;
					if ("responseCode".equals(reader.localName)) {
						// responseCode is a structured child, so it gets its own binder. That
						// binder shares this reader, so any events it reads are no longer seen by
						// this loop.
						IModelBinder modelBinder = new ResponseCodeTypeBinder();
						Object obj = modelBinder.parse(subBindingContext);
						pncdeletevehiclekeypairackreqtype.setResponseCode((ResponseCodeType)obj);
					} else if ("sessionCounterMbb".equals(reader.localName)) {
						IModelBinder modelBinder = new SimpleTypeBinder();
						Object obj = modelBinder.parse(subBindingContext);
						// Text such as "42" becomes 42L. Non-numeric text throws
						// NumberFormatException, which is caught below and rethrown as
						// BinderException.
						pncdeletevehiclekeypairackreqtype.setSessionCounterMbb(Long.parseLong((String)obj));
					}
					break;
				}
				// Because next() is at the top of the loop, breaking here leaves the reader on the
				// event that ended the loop, which the end-element check then examines.
				if (done) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			bindingContext.model = pncdeletevehiclekeypairackreqtype;
			return pncdeletevehiclekeypairackreqtype;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(),"EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

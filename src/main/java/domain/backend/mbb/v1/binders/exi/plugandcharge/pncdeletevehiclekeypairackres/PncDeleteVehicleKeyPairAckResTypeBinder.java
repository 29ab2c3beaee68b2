/*
 * Fills a PncDeleteVehicleKeyPairAckResType, whose only bound child is sessionCounterMbb. After
 * requiring a start element with the context's name, it advances the reader event by event. It
 * parses a sessionCounterMbb start element's text to long and ignores other start elements. It
 * stops on an end element or end of document, then requires an end element, stores the model in
 * the context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletevehiclekeypairackres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for {@link PncDeleteVehicleKeyPairAckResType}
 */
public class PncDeleteVehicleKeyPairAckResTypeBinder implements IModelBinder{

	/**
	 * Parsing for PnC Delete Vehicle Key Pair Ack Response Type
	 */
	@Override
	public Object parse(BindingContext bindingContext0) throws BinderException {
		try {
			ExiBindingContext bindingContext = (ExiBindingContext)bindingContext0;
			Reader reader = bindingContext.reader;
			ExiBindingContext subBindingContext = new ExiBindingContext(
					reader, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes", bindingContext.name
			);
			// The start element checked here must carry the name the caller placed in the context.
			ExiUtils.require(reader, 1, null, bindingContext.name);
			PncDeleteVehicleKeyPairAckResType pncdeletevehiclekeypairackrestype = new PncDeleteVehicleKeyPairAckResType();
			// event types: 0 = invalid, 1 = start element, 2 = end element, 9 = end document
			boolean done = reader.eventType==2 ||
					reader.eventType==9;
			while(!done) {
				// Advancing first means the loop starts with the event after the reader's position
				// following the start-element check.
				reader.next();
				switch(reader.eventType) {
				case 0:
					// Event type 0 ends the parse with a BinderException.
					throw new BinderException("Invalid Xml format!");
				case 9:
					done = true;
					break;
				case 2:
					done = true;
					break;
				case 1:
					// The shared child context takes each start element's local name before the
					// nested parse.
					subBindingContext.name = reader.localName;
					if ("sessionCounterMbb".equals(reader.localName)) {
						IModelBinder modelBinder = new SimpleTypeBinder();
						Object obj = modelBinder.parse(subBindingContext);
						// Text such as "7" becomes 7L. Non-numeric text throws
						// NumberFormatException, which is logged and rethrown below as
						// BinderException.
						pncdeletevehiclekeypairackrestype.setSessionCounterMbb(Long.parseLong((String)obj));
					}
					break;
				}
				// Breaking before the next iteration leaves the reader on the terminating event
				// for the end-element check.
				if (done) {
					break;
				}
			}
			// This is the same end-element check used after the loop in the other type binders.
			ExiUtils.require(reader, 2, null, null);
			bindingContext.model = pncdeletevehiclekeypairackrestype;
			return pncdeletevehiclekeypairackrestype;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(),"EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

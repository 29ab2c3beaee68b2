/*
 * Binds one trackingPhase element into a TrackingPhaseDefinitionType that holds two numeric
 * values, interval and duration. The sequence binder calls it with the reader on the phase's start
 * element and the child context named after it. It reads the attribute events that follow and
 * stops at the element's end, then requires an end element before returning. The model goes into
 * context.model and is also returned, so the caller can use either.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.TrackingPhaseDefinitionType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TrackingPhaseDefinitionTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		String tag = getClass().getName();
		TrackingPhaseDefinitionType result = null;
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader r = context.reader;
			
			ExiBindingContext childContext = null;
			childContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/vtsProfile", context.name);

			// event types: 0 start document, 1 start element, 2 end element, 3 attribute, 9 end document
			ExiUtils.require(r, 1, null, context.name);
			result = new TrackingPhaseDefinitionType();
			boolean finished = r.eventType == 2 || r.eventType == 9;
			// Attribute events are consumed in arrival order; the first end element or end of
			// document closes this phase.
			while (!finished) {
				r.next();
				switch (r.eventType) {
				// A start-document event inside an element means the stream is malformed, so
				// parsing stops at once with BinderException.
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// set the context
					childContext.name = r.localName;
					break;
				case 3:
					handleAttribute(r, result);
					break;
				case 2:
					finished = true;
					break;
				case 9:
					finished = true;
					break;
				}
				if (finished) {
					break;
				}
			}
			// Ends on an end-element check; the sequence binder then resumes with its own next
			// call to find either another phase or its own end.
			ExiUtils.require(r, 2, null, null);

			context.model = result;
		} catch (NumberFormatException e) {
			Log.e(tag, "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(tag, "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(tag, "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
		return result;
	}

	/**
	 * Example: interval="60" duration="300" calls setInterval(60) and then setDuration(300). A
	 * repeated name calls its setter again with the later value. Other names are ignored, and a
	 * value Long.parseLong rejects ends in BinderException.
	 */
	private void handleAttribute(Reader r, TrackingPhaseDefinitionType result) throws EFXException, IOException {
		String attrName = r.localName;
		if ("interval".equals(attrName)) {
			result.setInterval(Long.parseLong(r.value));
		} else if ("duration".equals(attrName)) {
			result.setDuration(Long.parseLong(r.value));
		}
	}

}

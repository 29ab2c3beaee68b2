/*
 * Binds a tracking phase sequence: a parent element whose trackingPhase children each become a
 * TrackingPhaseDefinitionType, appended to the model's list in document order. parse walks the
 * events of the shared reader. On a trackingPhase start element it names the shared child context
 * after it and hands the same reader to a new TrackingPhaseDefinitionTypeBinder, which consumes
 * that child up to its end before control returns here. The first end element or end of document
 * that this loop sees closes the sequence, and the model is stored in context.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.TrackingPhaseDefinitionType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.TrackingPhaseSequenceType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class TrackingPhaseSequenceTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		String tag = getClass().getName();
		TrackingPhaseSequenceType result = null;
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader r = context.reader;
			
			ExiBindingContext childContext = null;
			IModelBinder childParser = null;
			// The one child context is reused for every phase. Only its name changes before each
			// nested parse, and each child binder writes its own model into it.
			childContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/vtsProfile", context.name);

			// event types: 0 start document, 1 start element, 2 end element, 9 end document
			ExiUtils.require(r, 1, null, context.name);
			result = new TrackingPhaseSequenceType();
			boolean finished = r.eventType == 2 || r.eventType == 9;
			while (!finished) {
				r.next();
				switch (r.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// set the context
					childContext.name = r.localName;

					// process each parsed element
					if ("trackingPhase".equals(r.localName)) {
						childParser = new TrackingPhaseDefinitionTypeBinder();
						Object parsedItem = childParser.parse(childContext);
						// The list is created only when the first phase arrives, so an element
						// with no trackingPhase children leaves the field as the new model had it.
						// Example: two phases give a list of size 2, with the first phase at index
						// 0.
						if (result.getTrackingPhase() == null) {
							result.setTrackingPhase(new ArrayList<TrackingPhaseDefinitionType>());
						}
						result.getTrackingPhase().add((TrackingPhaseDefinitionType) parsedItem);
					}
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

}

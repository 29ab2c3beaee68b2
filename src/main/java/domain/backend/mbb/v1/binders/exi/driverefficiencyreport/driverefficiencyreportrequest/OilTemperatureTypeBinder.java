/*
 * Reads an oil temperature element into an OilTemperatureType: its interval attribute as a string,
 * and each engineRPM child as an IntervalIntType added to a list. Child elements go to
 * IntervalIntTypeBinder through a second context over the same reader. The child consumes events
 * up to its own end, and this loop then moves on with next(). Reader, decoder and number errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.IntervalIntType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.OilTemperatureType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Binds the interval attribute and the engineRPM list of an oil temperature element.
 */
public class OilTemperatureTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// One child context is reused for every child, with only its name changing per
			// element. It shares the reader, so parent and child walk the same event stream.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/driverEfficiencyReportRequest", context.name);

			// require START_ELEMENT event (1)
			ExiUtils.require(reader, 1, null, context.name);

			OilTemperatureType model = new OilTemperatureType();

			boolean done = reader.eventType == 2 || reader.eventType == 9;
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 3:
					if ("interval".equals(reader.localName)) {
						model.setInterval(reader.value);
					}
					break;
				case 1:
					// The name is set before the check, so the child binder's start-element
					// requirement is given the element the reader is standing on.
					nextContext.name = reader.localName;
					if ("engineRPM".equals(reader.localName)) {
						IModelBinder binder = new IntervalIntTypeBinder();
						Object child = binder.parse(nextContext);
						// The list is created on the first engineRPM only, so an element without
						// any leaves it null. Later children append in document order; for
						// example, three engineRPM elements give a list of three.
						if (model.getEngineRPM() == null) {
							model.setEngineRPM(new ArrayList<IntervalIntType>());
						}
						model.getEngineRPM().add((IntervalIntType) child);
					}
					break;
				case 2:
				case 9:
					done = true;
					break;
				}
				if (done)
					break;
			}

			// require END_ELEMENT event (2)
			ExiUtils.require(reader, 2, null, null);

			context.model = model;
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

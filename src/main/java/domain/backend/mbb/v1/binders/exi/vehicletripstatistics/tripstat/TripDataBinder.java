/*
 * Builds a TripData model from the reader's current position. Starting at the current event, it
 * loops until event 2 or 9 and passes each event 3 to handleAttribute. handleAttribute matches the
 * event's localName against known names and parses its value into the matching setter. After the
 * loop, ExiUtils.require is called with event 2 and the model is stored on the caller's context.
 * Number-parse, I/O and EXI decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehicletripstatistics.tripstat;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.TripData;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TripDataBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			final ExiBindingContext exiContext = (ExiBindingContext) bindingContext;
			final Reader reader = exiContext.reader;
			final ExiBindingContext newContext = new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/tripStat", exiContext.name);
			final TripData result = new TripData();
			
			// Unlike the sibling binders, no event is required first, so the first pass of the
			// loop examines the event the reader already sits on. If that is already 2 or 9, the
			// loop is skipped and an empty TripData goes on to the require call.
			boolean breakLoop = reader.eventType == 2 || reader.eventType == 9;
			while (!breakLoop) {
				switch (reader.eventType) {
				case 1:
					newContext.name = reader.localName;
					break;
				case 3:
					handleAttribute(reader, result);
					break;
				case 2:
					breakLoop = true;
					break;
				case 9:
					breakLoop = true;
					break;
				case 0:
					throw new BinderException("Invalid Xml format!");
				}
				
				if (breakLoop)
					break;
				
				// The reader advances only at the end of a pass, so the ending event 2 or 9 stays
				// current for the require call below.
				reader.next();
			}
			
			ExiUtils.require(reader, 2, null, null);

			exiContext.model = result;
			return result;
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
	 * Unknown names are ignored, and each known name sets one field, so a repeated name overwrites
	 * the earlier value. Numeric fields go through Long.parseLong: "mileage" with value "12345"
	 * sets 12345L, while "12.5" throws NumberFormatException, which parse wraps in
	 * BinderException.
	 */
	private void handleAttribute(Reader reader, TripData result)
			throws EFXException, IOException {
		String attrName = reader.localName;
		if ("averageAuxConsumerConsumption".equals(attrName)) {
			result.setAverageAuxConsumerConsumption(Long.parseLong(reader.value));
		} else
		if ("averageElectrEngineConsumption".equals(attrName)) {
			result.setAverageElectrEngineConsumption(Long.parseLong(reader.value));
		} else
		if ("averageFuelConsumption".equals(attrName)) {
			result.setAverageFuelConsumption(Long.parseLong(reader.value));
		} else
		if ("averageGasConsumption".equals(attrName)) {
			result.setAverageGasConsumption(Long.parseLong(reader.value));
		} else
		if ("averageRecuperation".equals(attrName)) {
			result.setAverageRecuperation(Long.parseLong(reader.value));
		} else
		if ("averageSpeed".equals(attrName)) {
			result.setAverageSpeed(Long.parseLong(reader.value));
		} else
		if ("mileage".equals(attrName)) {
			result.setMileage(Long.parseLong(reader.value));
		} else
		if ("rangeGainDistance".equals(attrName)) {
			result.setRangeGainDistance(Long.parseLong(reader.value));
		} else
		if ("startMileage".equals(attrName)) {
			result.setStartMileage(Long.parseLong(reader.value));
		} else
		if ("traveltime".equals(attrName)) {
			result.setTraveltime(Long.parseLong(reader.value));
		} else
		if ("valid".equals(attrName)) {
			// valid is the only non-numeric field here and is parsed by Booleans.parseBoolean
			// rather than Long.parseLong.
			result.setValid(Booleans.parseBoolean(reader.value));
		} else
		if ("zeroEmissionDistance".equals(attrName)) {
			result.setZeroEmissionDistance(Long.parseLong(reader.value));
		}
	}

}

/*
 * Builds a VehicleTripDataType by dispatching child elements to nested binders after requiring
 * event 1 under the caller's name. Each event 1 whose localName is cycleData, longTermData,
 * reason, shortTermData or timestamp is parsed by the matching binder on a shared child context.
 * The result is stored through the matching setter. The loop ends at event 2 or 9, then
 * ExiUtils.require is called with event 2 and the model is stored on the caller's context.
 * BinderExceptions from nested binders pass up unchanged, while local number, I/O and decoder
 * errors are logged and wrapped.
 */
package domain.backend.mbb.v1.binders.exi.vehicletripstatistics.tripstat;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.CycleData;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.LongTermData;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.ShortTermData;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.TripDataReason;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripDataType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleTripDataTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			final ExiBindingContext exiContext = (ExiBindingContext) bindingContext;
			final Reader reader = exiContext.reader;
			final ExiBindingContext newContext = new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/tripStat", exiContext.name);
			
			ExiUtils.require(reader, 1, null, exiContext.name);
			final VehicleTripDataType result = new VehicleTripDataType();
			
			// Computed after the require call, so the loop is skipped only if the reader is
			// already at event 2 or 9 at that point.
			boolean breakLoop = reader.eventType == 2 || reader.eventType == 9;
			while (!breakLoop) {
				reader.next();
				switch (reader.eventType) {
				case 1:
					// Set before the nested parse because each nested binder passes its context's
					// name to its own ExiUtils.require for event 1. A reason child, for example,
					// makes TripDataReasonBinder receive the name "reason".
					newContext.name = reader.localName;
					if ("cycleData".equals(reader.localName)) {
						IModelBinder nestedBinder = new CycleDataBinder();
						Object nestedResult = nestedBinder.parse(newContext);
						result.setCycleData((CycleData) nestedResult);
					} else
					if ("longTermData".equals(reader.localName)) {
						IModelBinder nestedBinder = new LongTermDataBinder();
						Object nestedResult = nestedBinder.parse(newContext);
						result.setLongTermData((LongTermData) nestedResult);
					} else
					if ("reason".equals(reader.localName)) {
						IModelBinder nestedBinder = new TripDataReasonBinder();
						Object nestedResult = nestedBinder.parse(newContext);
						result.setReason((TripDataReason) nestedResult);
					} else
					if ("shortTermData".equals(reader.localName)) {
						IModelBinder nestedBinder = new ShortTermDataBinder();
						Object nestedResult = nestedBinder.parse(newContext);
						result.setShortTermData((ShortTermData) nestedResult);
					} else
					if ("timestamp".equals(reader.localName)) {
						// timestamp has no dedicated model binder. SimpleTypeBinder's result is
						// cast to String, and DatatypeHandler.parseDateTime turns it into the
						// stored value.
						IModelBinder nestedBinder = new SimpleTypeBinder();
						Object nestedResult = nestedBinder.parse(newContext);
						result.setTimestamp(DatatypeHandler.parseDateTime((String) nestedResult));
					}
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
			}
			
			// The loop exits normally only on event 2 or 9, so the reader is at one of these when
			// require is called with event 2.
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

}

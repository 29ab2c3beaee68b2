/*
 * Builds a VehicleTripData. After requiring event 1 with the caller's name, it advances event by
 * event until event 2 or 9 ends the element. It reads the overall_Mileage value from event 3 and
 * hands a child named vehicleTripDataType to a VehicleTripDataTypeBinder. Parent and nested binder
 * share one Reader, so the nested binder's reads also move this loop's position.
 */
package domain.backend.mbb.v1.binders.exi.vehicletripstatistics.tripstat;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripData;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripDataType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleTripDataBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			final ExiBindingContext exiContext = (ExiBindingContext) bindingContext;
			final Reader reader = exiContext.reader;
			// The child context shares the reader but carries the tripStat namespace. Its name is
			// rewritten to each child's localName and is the name the nested binder passes to its
			// own ExiUtils.require call for event 1.
			final ExiBindingContext newContext = new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/tripStat", exiContext.name);
			
			ExiUtils.require(reader, 1, null, exiContext.name);
			final VehicleTripData result = new VehicleTripData();
			
			boolean breakLoop = reader.eventType == 2 || reader.eventType == 9;
			while (!breakLoop) {
				reader.next();
				switch (reader.eventType) {
				case 1:
					newContext.name = reader.localName;
					if ("vehicleTripDataType".equals(reader.localName)) {
						IModelBinder nestedBinder = new VehicleTripDataTypeBinder();
						// The nested binder reads the child element through its own call to
						// require with event 2. When it returns, this loop's next reader.next()
						// continues from that position.
						Object nestedResult = nestedBinder.parse(newContext);
						result.setVehicleTripDataType((VehicleTripDataType) nestedResult);
					}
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
	 * Only overall_Mileage is read, and any other name is ignored. A value of "98000" sets 98000L,
	 * and a non-integer value throws NumberFormatException, which parse wraps in BinderException.
	 */
	private void handleAttribute(Reader reader, VehicleTripData result)
			throws EFXException, IOException {
		String attrName = reader.localName;
		if ("overall_Mileage".equals(attrName)) {
			result.setOverall_Mileage(Long.parseLong(reader.value));
		}
	}

}

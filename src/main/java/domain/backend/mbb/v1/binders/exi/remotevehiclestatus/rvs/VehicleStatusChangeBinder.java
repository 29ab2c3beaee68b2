/*
 * Builds a VehicleStatusChange from one element, reading its child elements and also the events of
 * type 3, which handleAttribute decodes by name and value. Event 1 children go through
 * SimpleTypeBinder or RangeTypeBinder on a reused child context. Event 3 values are parsed
 * straight off the reader. Events 2 and 9 stop the loop, after which ExiUtils.require is given
 * event 2. The model is set on the caller's context and returned, and number, I/O and decoder
 * errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.RangeType;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusChange;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleStatusChangeBinder implements IModelBinder {
	
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			ExiBindingContext newCTX = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/rvs", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);
			VehicleStatusChange model = new VehicleStatusChange();
			IModelBinder binder = null;
			// A reader already on event 2 or 9 skips the loop, so no child or event 3 value is
			// read and the model keeps its defaults.
			boolean exit = ((reader.eventType == 2) || (reader.eventType == 9));
			while (exit == false) {
				reader.next();
				switch (reader.eventType) {
				case 1:
					newCTX.name = reader.localName;
					if ("cruisingRangeCombined".equals(reader.localName)) {
						binder = new SimpleTypeBinder();
						Object res = binder.parse(newCTX);
						// The text becomes a long, e.g. "350" gives 350L; text that is not a whole
						// number throws NumberFormatException, which is caught below.
						model.setCruisingRangeCombined(Long.parseLong((String) res));
					} else if ("cruisingRangeFirst".equals(reader.localName)) {
						// Both cruising range children use RangeTypeBinder and differ only in
						// which setter receives the result.
						binder = new RangeTypeBinder();
						Object res = binder.parse(newCTX);
						model.setCruisingRangeFirst((RangeType) res);
					} else if ("cruisingRangeSecond".equals(reader.localName)) {
						binder = new RangeTypeBinder();
						Object res = binder.parse(newCTX);
						model.setCruisingRangeSecond((RangeType) res);
					}
					break;
				case 3:
					// Event 3 values are read from the reader itself, so no child context or
					// binder is involved.
					handleAttribute(reader, model);
					break;
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 2:
					exit = true;
					break;
				case 9:
					exit = true;
					break;
				default:
					break;
				}
				if (exit == true) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Matches reader.localName against seven names. Five values are parsed with Long.parseLong and
	 * two with Booleans.parseBoolean; for example, fuelLevel with value "42" sets fuelLevel to 42.
	 * Unmatched names are ignored, and a NumberFormatException propagates to parse, which wraps it
	 * in a BinderException.
	 */
	private void handleAttribute(Reader reader, VehicleStatusChange model) throws EFXException, IOException {
		String attributeName = reader.localName;
		if ("BEM".equals(attributeName)) {
			model.setBEM(Long.parseLong(reader.value));
		} else if ("currentSpeed".equals(attributeName)) {
			model.setCurrentSpeed(Long.parseLong(reader.value));
		} else if ("fuelLevel".equals(attributeName)) {
			model.setFuelLevel(Long.parseLong(reader.value));
		} else if ("fuelLevelCalculated".equals(attributeName)) {
			model.setFuelLevelCalculated(Booleans.parseBoolean(reader.value));
		} else if ("gasLevel".equals(attributeName)) {
			model.setGasLevel(Long.parseLong(reader.value));
		} else if ("parkingBrake".equals(attributeName)) {
			model.setParkingBrake(Booleans.parseBoolean(reader.value));
		} else if ("SOC".equals(attributeName)) {
			model.setSOC(Long.parseLong(reader.value));
		}
	}
}

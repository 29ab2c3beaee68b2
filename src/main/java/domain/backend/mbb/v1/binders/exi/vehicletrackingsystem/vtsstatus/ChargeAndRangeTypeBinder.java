/*
 * Builds a ChargeAndRangeType from the attributes of one element: high- and low-voltage battery
 * voltages, conventional, electrical and combined ranges, and fuel level. parse checks the opening
 * element, then loops over reader events. It sends every attribute event (type 3) to
 * handleAttribute and stops at event 2 or 9, then checks the closing element. Text, nested
 * elements and other events add nothing to the model. All six values are parsed with
 * Long.parseLong, so one non-integer attribute aborts the whole bind.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.ChargeAndRangeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargeAndRangeTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try{
			ExiBindingContext bctx = (ExiBindingContext)ctx;
			Reader reader = bctx.reader;

			ExiBindingContext newCtx; 

			newCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsStatus", bctx.name); 

			ExiUtils.require(reader, 1, null, bctx.name); // Start root Element (EV_START)
			
			// Exists before the loop, so attributes can be applied one by one as their events
			// arrive; absent attributes leave their setters uncalled.
			ChargeAndRangeType model = new ChargeAndRangeType();

			boolean done = false;
			// An element that is already at event 2 or 9 after the start check skips the loop
			// entirely.
			if(reader.eventType == 2 || reader.eventType == 9)
				done = true;

			while(!done) {
				reader.next();
				switch(reader.eventType) {
					case 0: {
							throw new BinderException("Invalid Xml format!");
						}
					case 1: {
							// Only the nested element's name is noted; its content is consumed by
							// the following loop iterations without being bound.
							newCtx.name = reader.localName;
						}
						break;
					case 3: {
						handleAttribute(reader, model);
					}
					break;					
					case 4: {
							// nothing to do here
						}
						break;
					case 2: {
							done = true;
						}
						break;
					case 9: {
							done = true;
						}
						break;
					default: { // namespaces, comments, processing instructions etc. are ignored
						}
				}

				// Breaking here keeps the reader on the end event, so the following end check does
				// not skip past it.
				if(done)
					break;
			}
			ExiUtils.require(reader, 2, null, null); // End root element (EV_END_ELEMENT); 
			
			bctx.model = model;
			return model;
		}catch (NumberFormatException nfe){
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		}catch(IOException ioe){
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}catch (EFXException efxe){
			Log.e(this.getClass().getName(), "EXI decoder error", efxe);
			throw new BinderException(efxe.getMessage(), efxe);
		}
	}

	/**
	 * Each known name maps to one setter; unlisted names leave the model unchanged, and a repeated
	 * name keeps its last value.
	 */
	private void handleAttribute(Reader reader, ChargeAndRangeType model) throws EFXException, IOException {
		String attributeName = reader.localName;
		// For example, fuelLevel="42" sets 42, while fuelLevel="42.0" throws NumberFormatException
		// because parseLong accepts no decimal point.
		if("highVoltBatteryVoltage".equals(attributeName))
			model.setHighVoltBatteryVoltage(Long.parseLong(reader.value));
		else if("lowVoltBatteryVoltage".equals(attributeName))
			model.setLowVoltBatteryVoltage(Long.parseLong(reader.value));
		else if("rangeConventional".equals(attributeName))
			model.setRangeConventional(Long.parseLong(reader.value));
		else if("rangeElectrical".equals(attributeName))
			model.setRangeElectrical(Long.parseLong(reader.value));
		else if("rangeCombined".equals(attributeName))
			model.setRangeCombined(Long.parseLong(reader.value));
		else if("fuelLevel".equals(attributeName))
			model.setFuelLevel(Long.parseLong(reader.value));
	}
}

/*
 * Binds a VehicleStatusRangeType from an EXI element whose attributes carry numeric and boolean
 * readings and whose children hold up to three cruising ranges. Attribute events (3) go to
 * handleAttribute, which converts each known attribute by name. The children
 * cruisingRangeCombined, cruisingRangeFirst and cruisingRangeSecond each get a new RangeTypeBinder
 * that reads from the same Reader. The loop ends on an end event, and the model is returned and
 * stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.RangeType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.VehicleStatusRangeType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleStatusRangeTypeBinder implements IModelBinder {
	
	@Override
	public Object parse( BindingContext context ) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			Reader reader = exiContext.reader;
			ExiBindingContext childContext = new ExiBindingContext(
											reader, null, 
											"http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", exiContext.name );
			ExiUtils.require( reader, 1, null, exiContext.name );
            VehicleStatusRangeType m = new VehicleStatusRangeType();
            
			boolean finished = (reader.eventType == 2 || reader.eventType == 9);			
	
			while (!finished) {
				reader.next();
	
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1:
					childContext.name = reader.localName;
	
					// Each of the three range children uses its own RangeTypeBinder instance, and
					// that binder receives the name just set on childContext as its element name.
					if ("cruisingRangeCombined".equals(reader.localName)) {
						IModelBinder fac = new RangeTypeBinder();
						Object o = fac.parse(childContext);
						m.setCruisingRangeCombined((RangeType)o);
					} 
					else if ("cruisingRangeFirst".equals(reader.localName)) {
						IModelBinder fac = new RangeTypeBinder();
						Object o = fac.parse(childContext);
						m.setCruisingRangeFirst((RangeType)o);
					} 
					else if ("cruisingRangeSecond".equals(reader.localName)) { 
						IModelBinder fac = new RangeTypeBinder();
						Object o = fac.parse(childContext);
						m.setCruisingRangeSecond((RangeType)o);
						}  
					break;

				case 3: // attribute
					// Attributes are applied in the order the event stream delivers them,
					// separately from the child elements.
					handleAttribute( reader, m );
					break;
				case 9: // endDocument
				case 2: // endElement
					finished = true;
					break;

				default:
					break;
				}
	
				if (finished)
					break;
			}
	
			ExiUtils.require( reader, 2, null, null );

			exiContext.model = m;
			return m;
	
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
	 * Maps one attribute event onto the model by its local name. BEM, currentSpeed, fuelLevel,
	 * mileage and SOC are parsed as long, fuelLevelCalculated and parkingBrake go through
	 * Booleans.parseBoolean, and any other name is ignored. For example, fuelLevel="42" sets 42L,
	 * while "42.5" throws NumberFormatException, which parse logs and wraps in a BinderException.
	 */
	private void handleAttribute( Reader reader, VehicleStatusRangeType m ) throws EFXException, IOException {
		String lname = reader.localName;
		
		if ("BEM".equals(lname))
			m.setBEM(Long.parseLong(reader.value));
		else if ("currentSpeed".equals(lname))
			m.setCurrentSpeed(Long.parseLong(reader.value));
		else if ("fuelLevel".equals(lname))
			m.setFuelLevel(Long.parseLong(reader.value));
		else if ("fuelLevelCalculated".equals(lname))
			m.setFuelLevelCalculated(Booleans.parseBoolean(reader.value));
		else if ("mileage".equals(lname))
			m.setMileage(Long.parseLong(reader.value));
		else if ("parkingBrake".equals(lname))
			m.setParkingBrake(Booleans.parseBoolean(reader.value));
		else if ("SOC".equals(lname))
			m.setSOC(Long.parseLong(reader.value));
	}
}

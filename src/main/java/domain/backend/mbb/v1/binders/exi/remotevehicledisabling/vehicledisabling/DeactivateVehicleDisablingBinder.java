/*
 * Consumes events from the shared EXI reader until the current element ends, then returns a new
 * DeactivateVehicleDisabling with no fields set. The loop begins at the current event rather than
 * after an opening check. It ends on type 2 or 9, throws on type 0 and passes over every other
 * type, including type 1, whose local name is only copied into the child context. The closing
 * event is then checked and the object is stored on the caller's context; decoder, I/O and
 * number-format failures become BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicledisabling.vehicledisabling;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisabling;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DeactivateVehicleDisablingBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext exiCtx = (ExiBindingContext) bindingContext;
			Reader reader = exiCtx.reader;
			
			ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/vehicleDisabling", exiCtx.name);

			DeactivateVehicleDisabling modelProperty = new DeactivateVehicleDisabling();
			
			// An element that is already at type 2 or 9 on entry skips the loop and goes straight
			// to the closing check.
			boolean endOfElement = reader.eventType == 2 || reader.eventType == 9;
			while(endOfElement == false) {
				switch(reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}
					case 1: {
						context.name = reader.localName;
						break;
					}
					case 9:
					case 2: {
						endOfElement = true;
						break;
					}
					// Any other event type is passed over unchanged, and the reader moves on at
					// the bottom of the loop.
					default: {
						break;
					}
				}
				
				if(endOfElement) {
					break;
				}
				
				// Advancing only after the checks means the first event examined is the one
				// current on entry, not the one after it.
				reader.next();
			}
			
			ExiUtils.require(reader, 2, null, null);
			
			exiCtx.model = modelProperty;
			return modelProperty;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number",e);		
			throw new BinderException(e.getMessage(),e);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding",e);
			throw new BinderException(e.getMessage(),e);
		} 
		catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error",e);		
			throw new BinderException(e.getMessage(),e);
		}
	}

}

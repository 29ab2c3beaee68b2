/*
 * Reads a vehicle-disabling status value from the character data of one element and converts it
 * with VehicleDisablingStatusEnum.fromString. The parse method requires the start event, then
 * reads events until the first end event, ignoring start elements and converting character events.
 * Any other event kind throws. The resulting value, which is null when no character data occurs,
 * is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicledisabling.vehicledisabling;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatusEnum;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleDisablingStatusEnumBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext exiCtx = (ExiBindingContext) bindingContext;
			Reader reader = exiCtx.reader;
			
			// Stays null unless a character event arrives, so an element with no text yields a
			// null model.
			VehicleDisablingStatusEnum modelProperty = null;
			
			ExiUtils.require(reader, 1, null, exiCtx.name);
			
			boolean endOfType = reader.eventType == 2 || reader.eventType == 9;
			// Skipped if the reader already sits on an end event, returning null.
			while(endOfType == false) {
				reader.next();
				
				switch(reader.eventType) {
					case 0: {
						Log.e(getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
					}
					case 9:
					// End document and end element share one case body, so either stops the loop.
					case 2: {
						endOfType = true;
						break;
					}
					// Nested start elements are passed over without reading their content.
					case 1: {
						break;
					}
					case 4: {
						// character data carries the enum value
						modelProperty = VehicleDisablingStatusEnum.fromString(reader.value);
						break;
					}
					// Any other event kind, such as an attribute, is treated as an error; it is
					// logged and thrown, and the try block does not catch it.
					default: {
						Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
					}
				}
				
				if(endOfType) {
					break;
				}						
			}

			ExiUtils.require(reader, 2, null, null);
			
			exiCtx.model = modelProperty;
			return modelProperty;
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

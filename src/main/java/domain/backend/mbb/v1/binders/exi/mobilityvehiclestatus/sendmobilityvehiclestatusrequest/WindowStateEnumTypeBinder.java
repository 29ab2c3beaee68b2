/*
 * Reads a WindowStateEnumType from the current EXI element's text, converting the event 4 value
 * with WindowStateEnumType.fromString. The loop tolerates event 1 and finishes on the end events 2
 * or 9. Every other event type throws a BinderException, so unexpected content such as an
 * attribute event stops binding.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateEnumType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class WindowStateEnumTypeBinder implements IModelBinder {
	
	@Override
	public Object parse( BindingContext context ) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			Reader reader = exiContext.reader;
            // Stays null until an event 4 is seen, so an element that closes straight away returns
            // null.
            WindowStateEnumType m = null;
			ExiUtils.require( reader, 1, null, exiContext.name );
			
			// If the reader already sits on an end event, next() is never called and the null
			// model is returned.
			boolean finished = (reader.eventType == 2 || reader.eventType == 9);
			
			while (!finished) {
				reader.next();
	
				switch (reader.eventType) {
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!" );
					throw new BinderException("Invalid Xml format!");
	
				case 1:
					break;
					
				case 4:
					m = WindowStateEnumType.fromString(reader.value);
					break;
	
				case 2: // endElement
				case 9:	// endDocument
					finished = true;
					break;
	
				default:
					Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				
				if (finished)
					break;
			}
	
			ExiUtils.require(reader, 2, null, null );
			
			// The context receives the same value that is returned, including null.
			exiContext.model = m;
			return m;
	
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

/*
 * Reads one element whose text content names an antenna state and returns it as an
 * AntennaStateType. After the opening-element check, parse steps through reader events until event
 * 2 or 9. It converts each character event with AntennaStateType.fromString and fails on event 0
 * or on any event type other than 1, 2, 4 and 9. The result is also stored on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.AntennaStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AntennaStateTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try{
			ExiBindingContext bctx = (ExiBindingContext)ctx;
			Reader reader = bctx.reader;
			// Stays null when no character event arrives, for example on an empty element, and
			// null is then returned and stored.
			AntennaStateType model = null;
 
			ExiUtils.require(reader, 1, null, bctx.name); // Start root Element (EV_START)
			
			boolean done = false;
			// If the reader already rests on event 2 or 9 after the start check, the loop is
			// skipped and the end check runs at once.
			if(reader.eventType == 2 || reader.eventType == 9)
				done = true;

			while(!done) {
				reader.next();
				switch(reader.eventType) {
					case 0: {
							Log.e(this.getClass().getName(), "Invalid Xml format!");
							throw new BinderException("Invalid Xml format!");
						}
					case 1: {
							// nothing to do here
						}
						break;
					case 4: {
							// Each character event overwrites the previous value, so with several
							// text events only the last one is kept.
							model = AntennaStateType.fromString(reader.value);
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
					default: { // attributes, namespaces, comments, processing instructions etc.
							Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
							throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
						}
				}

				// Leaving here stops reader.next() from moving past the end event, which the end
				// check below relies on.
				if(done)
					break;
			}
			ExiUtils.require(reader, 2, null, null); // End root element (EV_END_ELEMENT); 
			
			bctx.model = model;
			return model;
		}catch(IOException ioe){
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}catch (EFXException efxe){
			Log.e(this.getClass().getName(), "EXI decoder error", efxe);
			throw new BinderException(efxe.getMessage(), efxe);
		}
	}

}

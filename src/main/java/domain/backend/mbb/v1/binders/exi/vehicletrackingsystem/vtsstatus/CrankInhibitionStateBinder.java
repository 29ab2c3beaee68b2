/*
 * Reads one element whose text content is a crank inhibition state and returns it as a
 * CrankInhibitionState. parse checks the opening element, then walks reader events until event 2
 * or 9. It converts character events with CrankInhibitionState.fromString, accepts nested starts
 * silently and throws BinderException on event 0 or any other unlisted event. The result is
 * returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.CrankInhibitionState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CrankInhibitionStateBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try{
			ExiBindingContext bctx = (ExiBindingContext)ctx;
			Reader reader = bctx.reader;
			// Left null if the element carries no text event, so a null state can be returned.
			CrankInhibitionState model = null;
 
			ExiUtils.require(reader, 1, null, bctx.name); // Start root Element (EV_START)
			
			boolean done = false;
			// If the reader already sits on event 2 or 9 after the start check, no further event
			// is read.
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
							// A later character event replaces an earlier one, so only the last
							// text seen is converted into the result.
							model = CrankInhibitionState.fromString(reader.value);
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

				// Exiting here leaves the reader on the end event for the closing check below.
				if(done)
					break;
			}
			ExiUtils.require(reader, 2, null, null); // End root element (EV_END_ELEMENT); 
			
			bctx.model = model;
			return model;
		}catch(IOException ioe){
			// I/O and decoder errors are logged and wrapped in BinderException with the original
			// as cause.
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}catch (EFXException efxe){
			Log.e(this.getClass().getName(), "EXI decoder error", efxe);
			throw new BinderException(efxe.getMessage(), efxe);
		}
	}

}

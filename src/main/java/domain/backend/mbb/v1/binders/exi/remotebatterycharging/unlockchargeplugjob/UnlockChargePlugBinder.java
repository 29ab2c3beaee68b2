/*
 * Walks past the content of an unlock charge plug element and returns an UnlockChargePlug that
 * nothing fills. The loop inspects the current reader event before advancing, records each start
 * name in a local context, and stops at the first event type 2 or 9. A call to ExiUtils.require
 * with event type 2 follows the loop. Number, I/O and EFX decoder failures are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.unlockchargeplugjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.UnlockChargePlug;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UnlockChargePlugBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
	
		try {
			// prepare
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Only this context's name field changes below, and this method never reads it back.
			ExiBindingContext localBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/unlockChargePlugJob", exiBindingContext.name);
			
			UnlockChargePlug model = new UnlockChargePlug();
			
			// Every element is skipped; only the element names are tracked
			boolean done = reader.eventType == 2 || reader.eventType == 9;
			// If the reader already sits on event type 2 or 9, the loop is skipped and next() is
			// never called.
			while (!done) {
				// No nesting depth is counted, so the first event type 2 ends the loop, whichever
				// element it belongs to. Event types not listed here match no case and are simply
				// stepped over.
				switch(reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1:
						localBindingContext.name = reader.localName;
						break; //NOPMD
					case 4:
						break; //NOPMD
					case 2:
						done = true;
						break; //NOPMD
					case 9:
						done = true;
						break; //NOPMD
				}
				if (done) {
					break;
				}
				// The reader advances only after the current event is handled, so the event
				// present on entry is inspected too.
				reader.next();
				
			}
			ExiUtils.require(reader, 2, null, null);
		
			exiBindingContext.model = model;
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
			
}

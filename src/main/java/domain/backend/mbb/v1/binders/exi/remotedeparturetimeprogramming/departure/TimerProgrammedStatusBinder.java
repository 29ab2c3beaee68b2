/*
 * Maps the text of one element to a TimerProgrammedStatus. parse checks the start with
 * ExiUtils.require, then moves the reader forward. It ignores type 1 events, converts the value of
 * each type 4 event through TimerProgrammedStatus.fromString, and leaves the loop at type 2 or 9.
 * The result remains null if no type 4 event appears before the end. It is written to
 * context.model and returned, and I/O and decoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerProgrammedStatus;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TimerProgrammedStatusBinder implements IModelBinder {
	
	
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;
			
			TimerProgrammedStatus model = null;
			ExiUtils.require(reader, 1, null, context.name);
			boolean done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();
				switch (reader.eventType) {
					case 0:
						Log.e(this.getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
					case 1:
					break;
					case 2:
						done = true;
					break;
					case 4:
						// Each further type 4 event replaces this, so the final text before the
						// end wins.
						model = TimerProgrammedStatus.fromString(reader.value);
					break;
					case 9:
						done = true;
					break;
					default:
						// Any event type except 0, 1, 2, 4 and 9, for instance 3, aborts parsing
						// here instead of being ignored.
						Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (done) {
					break;
				}
			}

			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

/*
 * Turns the text of one EXI element into a FlapStateType value through FlapStateType.fromString.
 * parse checks the opening element against context.name and reads events until an end. It then
 * checks the closing end element, stores the value in context.model and returns it. I/O and
 * decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.FlapStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FlapStateTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {

            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            FlapStateType model = null;

            // event codes: 1 start element, 2 end element, 4 characters
            ExiUtils.require( reader, 1, null, context.name );
            // If the reader already sits on event 2 or 9 after the opening check, the loop is
            // skipped and null is returned.
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            while (!done) {

                reader.next();

                switch( reader.eventType ) {
					case 0: {
						String message = "Invalid Xml format!";
						Log.e(getClass().getName(), message);
						throw new BinderException(message);
					}
					case 1: {
						break;
					}
					case 9: {
						done = true;
						break;
					}
					case 4: {
						// Each character event overwrites model, so the last text chunk wins, and
						// an element with no text yields null.
						model = FlapStateType.fromString( reader.value );
						break;
					}
					case 2: {
						done = true;
						break;
					}
					// Any event other than 0, 1, 2, 4 and 9 stops binding with an exception
					// instead of being ignored.
					default: {
						String message = "Did not found eventType EV_CHARACTERS for enum handling";
						Log.e(getClass().getName(), message);
						throw new BinderException(message);
					}
				}

                if (done) break;
            }

            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        } 
    }
}

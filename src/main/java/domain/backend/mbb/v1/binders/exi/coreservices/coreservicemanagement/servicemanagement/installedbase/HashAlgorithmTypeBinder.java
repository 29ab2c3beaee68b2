/*
 * Converts the text of one EXI element into a HashAlgorithmType value with
 * HashAlgorithmType.fromString. parse checks that the shared reader is on the named start element,
 * then reads events until an end event (2 or 9). It keeps the value from the last character event
 * and then requires an end element. The value is stored in the caller's context and returned, and
 * I/O or decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.HashAlgorithmType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class HashAlgorithmTypeBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			
			Reader reader = exiContext.reader;
			// Null is kept and returned when the element has no text, as when its start (1) is
			// directly followed by end (2).
			HashAlgorithmType model = null;
	
			/** Check if current is start element */
			ExiUtils.require(reader, 1, null, exiContext.name);
	
			/** Already at an end event: nothing to read */
			boolean end = reader.eventType == 2 || reader.eventType == 9;
	
			while (!end) {
				reader.next();
	
				// Start, text, end runs two iterations: 4 sets model, then 2 ends the loop. Start
				// events are skipped, 0 throws, and any unlisted type throws the enum-handling
				// error.
				switch (reader.eventType) {
					case 9: {
						end = true;
						break;
					}
	
					case 2: {
						end = true;
						break;
					}
	
					case 1: {
						break;
					}
	
					case 4: {
						model = HashAlgorithmType.fromString(reader.value);
						break;
					}
	
					case 0: {
						Log.e(getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
					}
	
					default: {
						Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
					}
				}
	
				if (end)
					break;
			}
	
			/** Check current event-type is end element */
			ExiUtils.require(reader, 2, null, null);
			
			// Published in the context as well as returned, so either route gives the caller the
			// value.
			exiContext.model = model;
			
			return model;
		} catch (IOException exception) {
			Log.e(getClass().getName(), "I/O error while binding", exception);
			throw new BinderException(exception.getMessage(), exception);
		} catch (EFXException exception) {
			Log.e(getClass().getName(), "EXI decoder error", exception);
			throw new BinderException(exception.getMessage(), exception);
		}
	}
}

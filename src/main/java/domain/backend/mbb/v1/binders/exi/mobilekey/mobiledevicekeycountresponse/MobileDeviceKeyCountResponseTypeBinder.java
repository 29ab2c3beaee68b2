/*
 * Builds a MobileDeviceKeyCountResponseType. It checks the opening event for the expected name,
 * then steps through events. Event 3 is read as an attribute, with keyCount parsed into a long,
 * and a keyState child is delegated to this package's KeyStateTypeBinder. The loop runs until
 * event 2 or 9, and the closing event is checked before the model is stored and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeycountresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.KeyStateType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MobileDeviceKeyCountResponseTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			
			// -- Context for the child elements
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/mobileDeviceKeyCountResponse", context.name);
			
			// -- Start reading
			ExiUtils.require(reader, 1, null, context.name);
			
			MobileDeviceKeyCountResponseType model = new MobileDeviceKeyCountResponseType();
			
			boolean isEnd = reader.eventType == 2 || reader.eventType == 9;
			while (!isEnd) {
				// Advancing before the switch skips the opening event that was already checked. It
				// also steps past the event 2 left by the keyState child binder, so that event
				// does not end this loop.
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 3:
					handleAttribute(reader, model);
					break;
				case 1:
					nextContext.name = reader.localName;
					if ("keyState".equals(reader.localName)) {
						IModelBinder binder = new KeyStateTypeBinder();
						Object child = binder.parse(nextContext);
						model.setKeyState((KeyStateType) child);
					}
					break;
				case 2:
					isEnd = true;
					break;
				case 9:
					isEnd = true;
					break;
				}
				if (isEnd) {
					break;
				}
			}
			
			ExiUtils.require(reader, 2, null, null);
			
			// The result is also written to context.model so the caller can read it from the
			// context.
			context.model = model;
			return model;
		}
		catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	/**
	 * Attributes other than keyCount are ignored. Parsing "7" stores 7L, while an empty or
	 * non-numeric value throws NumberFormatException, which parse logs and rethrows as
	 * BinderException.
	 */
	private void handleAttribute(Reader reader, MobileDeviceKeyCountResponseType model) throws EFXException, IOException {
		String attributeName = reader.localName;
		
		if ("keyCount".equals(attributeName)) {
			model.setKeyCount(Long.parseLong(reader.value));
		} 
	}
}

/*
 * Builds a MobileDeviceKeyCountJobType from the element the reader is positioned in, without an
 * opening check of its own. Event 3 is handled as an attribute, and a keyCount attribute is parsed
 * into a long by handleAttribute. A keyState start event is delegated to this package's
 * KeyStateTypeBinder. The loop ends on event 2 or 9, and the closing check follows.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeycountjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.KeyStateType;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MobileDeviceKeyCountJobTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			
			// -- Context for the child elements
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/mobileDeviceKeyCountJob", context.name);
			
			MobileDeviceKeyCountJobType model = new MobileDeviceKeyCountJobType();
			
			boolean isEnd = reader.eventType == 2 || reader.eventType == 9;
			while (!isEnd) {
				// The switch reads the current event before the bottom next(), so an attribute or
				// child start that is already current on entry is handled.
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
						// KeyStateTypeBinder leaves the reader on the child's event 2, and the
						// bottom next() then steps past it, so that end does not stop this loop.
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
				reader.next();
			}
			
			ExiUtils.require(reader, 2, null, null);
			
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
	 * Only keyCount is read, and other attribute names are ignored. The text goes through
	 * Long.parseLong, so "42" becomes 42L. "4x" or a value outside the long range throws
	 * NumberFormatException, which parse wraps in BinderException.
	 */
	private void handleAttribute(Reader reader, MobileDeviceKeyCountJobType model) throws EFXException, IOException {
		String attributeName = reader.localName;
		
		if ("keyCount".equals(attributeName)) {
			model.setKeyCount(Long.parseLong(reader.value));
		} 
	}
}

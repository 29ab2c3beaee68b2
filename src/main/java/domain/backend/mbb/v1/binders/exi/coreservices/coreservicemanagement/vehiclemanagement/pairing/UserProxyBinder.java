/*
 * Binds an element whose text is a UserProxy value from an EXI event stream. parse checks the
 * start element and then loops over events. Text is converted with UserProxy.fromString, and an
 * end element or end of stream stops the loop, after which the end element is required. The result
 * stays null if no text arrives; it is stored in the parent context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.UserProxy;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UserProxyBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext parentBindingContext) throws BinderException {
		try {
			ExiBindingContext currentBindingContext = (ExiBindingContext) parentBindingContext;
			Reader reader = currentBindingContext.reader;
			
			// Starts as null, so an element with no text returns null and also sets the parent's
			// model to null.
			UserProxy userProxy = null;
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, currentBindingContext.name);
			
			// 2 = end element, 9 = end of stream
			boolean endLoop = (reader.eventType == 2 || reader.eventType == 9);
			while (endLoop == false) {
				reader.next();
				switch (reader.eventType) {
				case 0: // invalid event
					Log.e(this.getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				// Start elements inside the value are passed over rather than rejected.
				case 1: // start element
					break;
				case 2: // end element
					endLoop = true;
					break;
				case 4: // characters
					// Each characters event replaces the earlier result, so if the text arrives in
					// several chunks only the last one is converted.
					userProxy = UserProxy.fromString(reader.value);
					break;
				case 9: // end of stream
					endLoop = true;
					break;
				// Any other event, for example an attribute (3), is treated as malformed, because
				// only text is expected inside this element.
				default:
Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (endLoop) {
					break;
				}
			}
			
			ExiUtils.require(reader, 2, null, null);
			currentBindingContext.model = userProxy;
			return userProxy;
		} catch (IOException e) {
			// Only I/O and decoder errors are logged and wrapped here. A runtime exception thrown
			// by fromString is not caught by this method.
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}

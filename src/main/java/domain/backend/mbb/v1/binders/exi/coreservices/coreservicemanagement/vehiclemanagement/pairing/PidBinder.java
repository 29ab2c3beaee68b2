/*
 * Binds a pid element, which has text content and an optional pType attribute, from an EXI event
 * stream into a Pid model. parse checks the start element and then loops over events. Attribute
 * events go to handleAttribute, characters events set the text value, and the end element finishes
 * the loop. The nested context's name follows the latest start element seen, and text is kept only
 * while that name still equals the pid element's own name.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.Pid;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.UserProxy;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PidBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext parentBindingContext) throws BinderException {
		try {
			ExiBindingContext currentBindingContext = (ExiBindingContext) parentBindingContext;
			Reader reader = currentBindingContext.reader;
			ExiBindingContext bindingContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/vehicleManagement", currentBindingContext.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, currentBindingContext.name);
			
			Pid pid = new Pid();
			
			// 2 = end element, 9 = end of stream
			boolean endLoop = (reader.eventType == 2 || reader.eventType == 9);
			while (endLoop == false) {
				reader.next();
				switch (reader.eventType) {
				case 0: // invalid event
					throw new BinderException("Invalid Xml format!");
				case 1: // start element
					// A nested start element renames the tracking context. Any text that follows
					// it no longer matches and is dropped.
					bindingContext.name = reader.localName;
					break;
				case 2: // end element
{
String primitiveTypeValue = pid.getPrimitiveTypeValue();
// no characters event was seen -> use an empty string
if ( primitiveTypeValue == null ) {
pid.setPrimitiveTypeValue("");
}
}
					endLoop = true;
					break;
				case 3: // attribute
					handleAttribute(reader, pid);
					break;
				case 4: // characters
					// Example: for <pid pType="a">123</pid> the names still match, so the value
					// becomes "123". Each characters event calls the setter again with only its
					// own chunk of text.
					if ( currentBindingContext.name.equals(bindingContext.name) ) {
// set basic types string value
String primitiveTypeValue = reader.value;
// A null value is stored as an empty string, the same default the end-element branch applies.
pid.setPrimitiveTypeValue(primitiveTypeValue == null ? "" : primitiveTypeValue);
					}
					break;
				case 9: // end of stream
					endLoop = true;
					break;
				default:
					break;
				}
				if (endLoop) {
					break;
				}
			}
			
			// The end element is required even when the loop stopped at end of stream.
			ExiUtils.require(reader, 2, null, null);
			currentBindingContext.model = pid;
			return pid;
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

	/**
	 * Only the pType attribute is recognised, and its text is converted through
	 * UserProxy.fromString. Any other attribute name is ignored.
	 */
	private void handleAttribute(Reader reader, Pid object) throws EFXException, IOException {
		String attributeName = reader.localName;
if ( "pType".equals(attributeName) ) {
object.setPType( UserProxy.fromString(reader.value) );
}

	}

}

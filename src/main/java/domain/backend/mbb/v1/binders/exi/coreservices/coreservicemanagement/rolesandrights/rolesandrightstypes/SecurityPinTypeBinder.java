/*
 * Reads one EXI element and its children into a SecurityPinType, filling challenge and
 * securityPinHash from child elements through SimpleTypeBinder. The caller's reader must be on the
 * element's start event. The method walks child events until the element's end or the document's
 * end, checks that an end element follows, then stores the model in the caller's context and also
 * returns it.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityPinType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			// extract ExiBindingContext infrastructure needed for EXI binding
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader exiReader = exiContext.reader;
			// The child context shares the reader. Its name is overwritten with each child's local
			// name before a nested binder is called.
			ExiBindingContext exiBindingContext = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/rolesAndRights", exiContext.name);
			ExiUtils.require(exiReader, 1, null, exiContext.name);

			SecurityPinType model = new SecurityPinType();
			Object value;
			boolean stop = false;
			// go to next child tag of ComplexType
			if (exiReader.eventType == 2 || exiReader.eventType == 9) {
				// If the reader is already on an end event, there are no children to walk, so the
				// loop is skipped.
				stop = true;
			}
			while (!stop) {
				exiReader.next();
				// event types: 0 none, 1 start element, 2 end element, 9 end document
				switch (exiReader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				// This is the end of this element. The reader is left here for the end-element
				// check after the loop.
				case 2:
					stop = true;
					break;
				case 1:
					// Set before delegating so the simple binder sees the child's own name.
					exiBindingContext.name = exiReader.localName;
					if ("challenge".equals(exiReader.localName)) {
						IModelBinder simpleTypeBinder = new SimpleTypeBinder();
						value = simpleTypeBinder.parse(exiBindingContext);
						model.setChallenge((String) value);

					} else if ("securityPinHash".equals(exiReader.localName)) {
						IModelBinder simpleTypeBinder = new SimpleTypeBinder();
						value = simpleTypeBinder.parse(exiBindingContext);
						model.setSecurityPinHash((String) value);

					}
					break;
				case 9:
					stop = true;
					break;
				}
				// The break inside the switch only leaves the switch; this one leaves the loop.
				if (stop)
					break;
			}

			ExiUtils.require(exiReader, 2, null, null);
			exiContext.model = model;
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

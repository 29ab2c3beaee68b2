/*
 * Reads an element's children into a SecurityPinType: initializationVector and spin as strings,
 * and spinVersion as a long, each text read through SimpleTypeBinder. Starting from the element's
 * start event, it steps through events until an end element or the end of the document. It then
 * requires an end element and stores the model in the caller's context. Child elements with other
 * names get no nested binder.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypin;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinType;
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
			ExiBindingContext exiBindingContext = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/securityPin", exiContext.name);
			ExiUtils.require(exiReader, 1, null, exiContext.name);

			SecurityPinType model = new SecurityPinType();
			Object value;
			// Set by end events and checked after the switch to leave the loop.
			boolean stop = false;
			// go to next child tag of ComplexType
			if (exiReader.eventType == 2 || exiReader.eventType == 9) {
				stop = true;
			}
			while (!stop) {
				exiReader.next();
				// event types: 0 none, 1 start element, 2 end element, 9 end document
				switch (exiReader.eventType) {
				case 0:
					// Event type 0 means the decoder produced no event, which is treated as
					// malformed input.
					throw new BinderException("Invalid Xml format!");
				case 2:
					stop = true;
					break;
				case 1:
					exiBindingContext.name = exiReader.localName;
					if ("initializationVector".equals(exiReader.localName)) {
						IModelBinder simpleTypeBinder = new SimpleTypeBinder();
						value = simpleTypeBinder.parse(exiBindingContext);
						model.setInitializationVector((String) value);

					} else if ("spin".equals(exiReader.localName)) {
						IModelBinder simpleTypeBinder = new SimpleTypeBinder();
						value = simpleTypeBinder.parse(exiBindingContext);
						model.setSpin((String) value);

					} else if ("spinVersion".equals(exiReader.localName)) {
						IModelBinder simpleTypeBinder = new SimpleTypeBinder();
						value = simpleTypeBinder.parse(exiBindingContext);
						// Text such as "3" gives 3L. Text that is not a decimal long, or that lies
						// outside the long range, throws a NumberFormatException, which is caught
						// below and rethrown as a BinderException.
						model.setSpinVersion(Long.parseLong((String) value));

					}
					break;
				case 9:
					stop = true;
					break;
				}
				if (stop)
					break;
			}

			// This check runs on the event the reader is at, whether the loop ended on an end
			// element or at the end of the document.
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

/*
 * Builds a CoreServiceTelefonyRequestType by walking the events inside its element until an end
 * element or end of document. Each callType child is handed to CallTypeBinder through a shared
 * child context, and the resulting enum is set on the model. Other events and child elements are
 * not bound. The model is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice.coreservicevoice;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallType;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CoreServiceTelefonyRequestTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;

			ExiBindingContext childContext = new ExiBindingContext(reader,
					null, "http://www.vendor.example/mbb/coreServiceVoice",
					exiBindingContext.name);

			ExiUtils.require(reader, 1, null,
					exiBindingContext.name);

			CoreServiceTelefonyRequestType model = new CoreServiceTelefonyRequestType();
			IModelBinder binder = null;

			boolean done = false;

			// empty element
			if (reader.eventType == 2
					|| reader.eventType == 9) {
				done = true;
			}

			while (!done) {
				reader.next();
				// Unlike the enum binders, this switch has no default. Attribute or value events
				// at this level fall through unhandled, and the loop reads on.
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1: // start element
					// Reusing one child context means its name and model fields hold whatever the
					// most recent child binder left there.
					childContext.name = reader.localName;

					if ("callType".equals(reader.localName)) {
						binder = new CallTypeBinder();
						Object child = binder.parse(childContext);
						// Two callType children would leave the model with the second value.
						model.setCallType((CallType) child);
					}

					break;

				case 2: // end element
				case 9: // end of document
					done = true;
					break;
				}

				if (done) {
					break;
				}
			}

			// Closing requirement after the loop, reached both from the empty case and after the
			// terminating event.
			ExiUtils.require(reader, 2, null, null);

			exiBindingContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

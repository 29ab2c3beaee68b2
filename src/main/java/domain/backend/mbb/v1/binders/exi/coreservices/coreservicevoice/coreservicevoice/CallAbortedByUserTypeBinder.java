/*
 * Reads a CallAbortedByUserType element event by event until an end element or end of document.
 * Attributes go to handleAttribute, and a callType child is delegated to CallTypeBinder. One child
 * context serves every child element, its name overwritten per element, and the reader position is
 * shared with the child binders. The model is returned and also placed on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice.coreservicevoice;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserType;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CallAbortedByUserTypeBinder implements IModelBinder {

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

			CallAbortedByUserType model = new CallAbortedByUserType();
			IModelBinder binder = null;

			boolean done = false;

			// empty element
			if (reader.eventType == 2
					|| reader.eventType == 9) {
				done = true;
			}

			while (!done) {
				reader.next();
				switch (reader.eventType) {
				// Event 0 aborts binding immediately with BinderException.
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 3: // attribute
					handleAttribute(reader, model);
					break;

				case 1: // start element
					// The name is overwritten before any dispatch, so the child binder's opening
					// check sees the element actually read. Child elements other than callType are
					// passed over without binding.
					childContext.name = reader.localName;

					if ("callType".equals(reader.localName)) {
						binder = new CallTypeBinder();
						Object child = binder.parse(childContext);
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

	/**
	 * Maps attributes by local name onto the model and silently ignores unknown names.
	 * callDuration goes through Long.parseLong, so "120" yields 120L while "2m" throws
	 * NumberFormatException, which parse logs and rethrows as BinderException.
	 */
	private void handleAttribute(Reader reader, CallAbortedByUserType model)
			throws EFXException, IOException {
		String attributeName = reader.localName;

		if ("automaticAbortTimeout".equals(attributeName)) {
			model.setAutomaticAbortTimeout(Booleans.parseBoolean(reader.value));
		} else if ("callDuration".equals(attributeName)) {
			model.setCallDuration(Long.parseLong(reader.value));
		}
	}
}

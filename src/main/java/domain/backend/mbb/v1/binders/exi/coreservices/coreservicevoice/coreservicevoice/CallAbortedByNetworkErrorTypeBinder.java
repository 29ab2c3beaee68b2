package domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice.coreservicevoice;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorType;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallType;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.NetworkError;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds a type with optional callType and networkError children; unknown child elements are
 * ignored.
 */
public class CallAbortedByNetworkErrorTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;

			// One child context is reused for every child, and its name is reset before each
			// nested parse.
			ExiBindingContext childContext = new ExiBindingContext(reader,
					null, "http://www.vendor.example/mbb/coreServiceVoice",
					exiBindingContext.name);

			ExiUtils.require(reader, 1, null,
					exiBindingContext.name);

			CallAbortedByNetworkErrorType model = new CallAbortedByNetworkErrorType();
			IModelBinder binder = null;

			boolean done = false;

			// empty element
			if (reader.eventType == 2
					|| reader.eventType == 9) {
				done = true;
			}

			while (!done) {
				reader.next();
				// Event types other than 0, 1, 2 and 9 fall through unhandled and the loop just
				// reads on.
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1: // start element
					// The name must be set before the nested parse because child binders check it
					// with their opening require.
					childContext.name = reader.localName;

					// A repeated child element overwrites the value set earlier.
					if ("callType".equals(reader.localName)) {
						binder = new CallTypeBinder();
						Object child = binder.parse(childContext);
						model.setCallType((CallType) child);
					} else if ("networkError".equals(reader.localName)) {
						binder = new NetworkErrorBinder();
						Object child = binder.parse(childContext);
						model.setNetworkError((NetworkError) child);
					}

					break;

				// Reaching the end of the document also stops the loop, so a truncated stream is
				// left for the final require to reject.
				case 2: // end element
				case 9: // end of document
					done = true;
					break;
				}

				if (done) {
					break;
				}
			}

			// The closing require expects the end element that ended the loop.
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

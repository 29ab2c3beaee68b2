/*
 * Reads the content of a remoteDataExchangeJob element from an EXI stream into a
 * RemoteDataExchangeJobType. parse walks events from the reader's current position and binds an
 * authenticationRequestData child through SimpleTypeBinder. It stops at the first end-element or
 * end-document event, then requires an end event and stores the model on the caller's context.
 * Unlike the request and response binders, it makes no start-element check and examines the
 * current event before advancing. Decoder, I/O and number-format failures are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.remotedataexchangejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Class to parse Exi format
 *
 */
public class RemoteDataExchangeJobTypeBinder implements IModelBinder {

	public RemoteDataExchangeJobTypeBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
        ExiBindingContext exiContext = (ExiBindingContext) bindingContext;
        Reader reader = exiContext.reader;
        String defaultNamespace = "http://www.vw.com/mbb/remoteDataExchangeJob";
        ExiBindingContext childContext = new ExiBindingContext(reader, null, defaultNamespace, exiContext.name);

			RemoteDataExchangeJobType model = new RemoteDataExchangeJobType();

			// 2 = end element, 9 = end document
			boolean isSequenceEnded = reader.eventType == 2 || reader.eventType == 9;
			while (!isSequenceEnded) {
				switch (reader.eventType) {
					case 0:
						// Event code 0 aborts binding at once with a BinderException.
						throw new BinderException("Invalid Xml format!");

					case 1: // start element
						// The child name is set before parsing so that SimpleTypeBinder knows
						// which element it reads; start elements with any other name get no
						// binder.
						childContext.name = reader.localName;
						if ("authenticationRequestData".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							Object child = binder.parse(childContext);
							model.setAuthenticationRequestData((String) child);
						} 
						break;
						
					case 2: // end of declaration (our end)
					case 9: // end of body (our end)
						isSequenceEnded = true;
						break;

					default: // other event; continue
						break;

					}
				// Leaving the loop before next() keeps the reader on the closing event, so the
				// require call below checks that same event.
				if (isSequenceEnded) break; // break out before reader.next
				reader.next();
			}

			ExiUtils.require(reader, 2, null, null);

			exiContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number" , e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding" , e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error" , e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}

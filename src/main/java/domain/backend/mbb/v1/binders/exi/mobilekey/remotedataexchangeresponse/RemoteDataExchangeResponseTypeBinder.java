/*
 * Reads a remoteDataExchangeResponse element from an EXI stream into a
 * RemoteDataExchangeResponseType. After requiring the start event, parse steps through events and
 * passes a commandRequestData child to SimpleTypeBinder on a child context that shares the reader.
 * It ends at the first end-element or end-document event, then requires an end event and stores
 * the model on the caller's context. Decoder, I/O and number-format failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.remotedataexchangeresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Class to parse Exi format
 *
 */
public class RemoteDataExchangeResponseTypeBinder implements IModelBinder {

	public RemoteDataExchangeResponseTypeBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
        ExiBindingContext exiContext = (ExiBindingContext) bindingContext;
        Reader reader = exiContext.reader;
        String defaultNamespace = "http://www.vw.com/mbb/remoteDataExchangeResponse";
        ExiBindingContext childContext = new ExiBindingContext(reader, null, defaultNamespace, exiContext.name);

        // 1 = start element
        ExiUtils.require(reader, 1, null, exiContext.name);

			RemoteDataExchangeResponseType model = new RemoteDataExchangeResponseType();

			// 2 = end element, 9 = end document
			boolean isSequenceEnded = reader.eventType == 2 || reader.eventType == 9;
			while (!isSequenceEnded) {
				// The reader moves on before the switch, so the first event examined is the one
				// after the current one.
				reader.next();
				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");

					case 1: // start element
						childContext.name = reader.localName;
						// Only commandRequestData is bound; start events with any other local name
						// fall through to the break without a binder.
						if ("commandRequestData".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							Object child = binder.parse(childContext);
							model.setCommandRequestData((String) child);
						} 
						break;
						
					case 2: // end of declaration (our end)
					case 9: // end of body (our end)
						isSequenceEnded = true;
						break;

					default: // other event; continue
						break;

					}
				if (isSequenceEnded) break;
			}

			// This check runs on the event that ended the loop, because the loop breaks without
			// advancing past it.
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

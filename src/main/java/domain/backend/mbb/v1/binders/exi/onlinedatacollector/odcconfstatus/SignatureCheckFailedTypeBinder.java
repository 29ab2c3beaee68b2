/*
 * Binds one signature-check-failure element from the EXI reader into a SignatureCheckFailedType
 * model. The method checks the start element, then reads events in a loop and routes each
 * recognised child to its own binder. A numeric keyId is read as text and parsed into a long, and
 * reason is handed to SignaturCheckFailedTypeBinder. The loop stops on event type 2 or 9, after
 * which an end element is required and the model is stored in context.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignaturCheckFailedType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignatureCheckFailedType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SignatureCheckFailedTypeBinder implements IModelBinder {

	public SignatureCheckFailedTypeBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			//Getting reader
			Reader reader = context.reader;
			//Prepare future next level model binding context
			String namespace = "http://www.vw.com/mbb/odcConfStatus";
			// One child context is reused for every child; only its name is overwritten before
			// each delegation.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
			//Expecting start element
			ExiUtils.require(reader, 1, null, context.name);
			// Mandatory element found, create this instance of a type
			SignatureCheckFailedType model = new SignatureCheckFailedType();
			// eof starts true only if the reader already sits on event type 2 or 9, in which case
			// no child events are read.
			boolean eof = (reader.eventType == 2
				|| reader.eventType == 9);
			while (!eof) {
				// The reader moves on first, so the start element that was just checked is not
				// handled again as a child.
				reader.next();
				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1: { // start element
						// The child binder checks its start element against this name, so it must
						// be set before parse is called.
						nextContext.name = reader.localName;
						if ("keyId".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder aElementBinder = new SimpleTypeBinder();
							Object aElementObject = aElementBinder.parse(nextContext);
							// For example, the text "42" becomes 42L. Non-numeric text, or a null
							// returned by the child binder, throws NumberFormatException, which
							// the catch below turns into a BinderException.
							model.setKeyId(Long.parseLong((String) aElementObject));
						} else if ("reason".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder bElementBinder = new SignaturCheckFailedTypeBinder();
							Object bElementObject = bElementBinder.parse(nextContext);
							model.setReason((SignaturCheckFailedType) bElementObject);
						}
					}
						break;
					case 2: // end element
						// Any end element event at this level stops the loop, and the trailing
						// require then checks for event type 2.
						eof = true;
						break;
					case 9:
						eof = true;
						break;
					default: {
					}
						break;
				}
				if (eof) {
					break;
				}
			}
			//Expecting end element
			ExiUtils.require(reader, 2, null, null);
			// Set model
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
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

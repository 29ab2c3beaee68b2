/*
 * Builds an OLBaddressType from an address element by reading its child events one at a time. Six
 * known child names, country, nameOfTown, stateAbbreviation, streetName, streetNumber and ZIP, are
 * each read as text through SimpleTypeBinder and stored with the matching setter. Any other child
 * name is passed to ExiUtils.skipElement. The loop ends on event type 2 or 9, an end element is
 * then required, and the model is stored in context.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlinelogbook.onlinelogbookentryrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBaddressType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OLBaddressTypeBinder implements IModelBinder {

	public OLBaddressTypeBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			//Getting reader
			Reader reader = context.reader;
			//Prepare future next level model binding context
			String namespace = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
			// This child context is shared by all six text fields, and its name is changed before
			// each delegation.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
			//Expecting start element
			ExiUtils.require(reader, 1, null, context.name);
			// Mandatory element found, create this instance of a type
			OLBaddressType model = new OLBaddressType();
			// If the reader is already on event type 2 or 9, the loop body never runs and the
			// model stays empty.
			boolean eof = (reader.eventType == 2
				|| reader.eventType == 9);
			while (!eof) {
				// The reader is advanced before the switch, so the start element that was already
				// checked is not handled as a child.
				reader.next();
				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1: { // start element
						// SimpleTypeBinder checks its start element against this name, so the name
						// must be updated before it is called.
						nextContext.name = reader.localName;
						if ("country".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder aElementBinder = new SimpleTypeBinder();
							Object aElementObject = aElementBinder.parse(nextContext);
							// A child that never appears leaves its setter uncalled. A repeated
							// child calls the setter again, so the last value wins.
							model.setCountry((String) aElementObject);
						} else if ("nameOfTown".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder bElementBinder = new SimpleTypeBinder();
							Object bElementObject = bElementBinder.parse(nextContext);
							model.setNameOfTown((String) bElementObject);
						} else if ("stateAbbreviation".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder cElementBinder = new SimpleTypeBinder();
							Object cElementObject = cElementBinder.parse(nextContext);
							model.setStateAbbreviation((String) cElementObject);
						} else if ("streetName".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder dElementBinder = new SimpleTypeBinder();
							Object dElementObject = dElementBinder.parse(nextContext);
							model.setStreetName((String) dElementObject);
						} else if ("streetNumber".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder eElementBinder = new SimpleTypeBinder();
							Object eElementObject = eElementBinder.parse(nextContext);
							model.setStreetNumber((String) eElementObject);
						} else if ("ZIP".equals(reader.localName)) { //$NON-NLS-1$
							IModelBinder fElementBinder = new SimpleTypeBinder();
							Object fElementObject = fElementBinder.parse(nextContext);
							model.setZIP((String) fElementObject);
						} else {
							// The reader is still on this unknown child's start element when it is
							// handed to skipElement.
							ExiUtils.skipElement(reader);
						}
					}
						// Unknown child elements are ignored; their content and end element are
						// consumed by the loop above.
						break;
					case 2: // end element
						// The first end element seen at this level ends the loop, and the require
						// below checks for it.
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
